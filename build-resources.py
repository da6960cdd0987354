#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt2 (run by Maven in generate-sources).

Puts each AAR's classes.jar into the classes folder, links src/main/res with every AAR's res into
resources.ap_, gives each resource the id that the committed R.java gives it (stable ids; aapt 1
cannot, as it wants attr as the first type where R.java has anim), writes the libraries' R classes
and com.cyrivia.ads.R, and points Robolectric at the result.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.cyrivia.pianoapp"
base = os.path.dirname(os.path.abspath(__file__))
target = os.path.abspath(sys.argv[1])
res_dir = os.path.join(base, "src/main/res")
gen = os.path.join(target, "generated-sources/r")
classes = os.path.join(target, "classes")
compiled = os.path.join(target, "compiled-res")


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def compile_res(directory, name):
    out = os.path.join(compiled, name + ".zip")
    subprocess.run(["aapt2", "compile", "--dir", directory, "-o", out], check=True)
    return out


# The AARs' classes join the app's classes, as a dex merge would.
os.makedirs(compiled, exist_ok=True)
packages, inputs = ["com.cyrivia.ads"], []
for aar_file in sorted(glob.glob(os.path.join(target, "aar/*.aar"))):
    aar = aar_file[:-4]
    shutil.rmtree(aar, ignore_errors=True)
    zipfile.ZipFile(aar_file).extractall(aar)
    for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs/*.jar")):
        if os.path.exists(jar):
            zipfile.ZipFile(jar).extractall(classes)
    packages.append(re.search(r'package="([^"]+)"', read(os.path.join(aar, "AndroidManifest.xml"))).group(1))
    if os.path.isdir(os.path.join(aar, "res")):
        # android:lStar is newer than the API-29 framework here: a plain attr keeps its styleable.
        for path in glob.glob(os.path.join(aar, "res/*/*.xml")):
            text = read(path)
            text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
            write(path, re.sub(r'\s+android:lStar="[^"]*"', "", text))
        inputs.append(compile_res(os.path.join(aar, "res"), os.path.basename(aar)))

# The app's resources, each with the id that R.java gives it; every id of R.java exists.
values = "".join(read(p) for p in glob.glob(os.path.join(res_dir, "values*/*.xml")))
stable, ids = [], []
kind = None
for line in read(os.path.join(base, "src/main/java/com/cyrivia/pianoapp/R.java")).splitlines():
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.match(r"\s*public static int (\w+) = (\d+);", line)
    if not m or kind == "styleable":
        continue
    name = m.group(1)
    if kind == "id":
        ids.append('<item type="id" name="%s"/>' % name)
    elif kind == "style":
        found = re.search(r'<style name="(%s)"' % name.replace("_", "[._]"), values)
        name = found.group(1) if found else name
    stable.append("%s:%s/%s = 0x%08x" % (PACKAGE, kind, name, int(m.group(2))))
write(os.path.join(target, "stable-ids.txt"), "\n".join(stable) + "\n")
ids_dir = os.path.join(target, "ids-res")
write(os.path.join(ids_dir, "values/ids.xml"), "<resources>\n%s\n</resources>\n" % "\n".join(ids))
inputs += [compile_res(ids_dir, "ids"), compile_res(res_dir, "app")]

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, "resources.ap_")
assets = os.path.join(base, "src/main/assets")
command = ["aapt2", "link", "--auto-add-overlay", "-I", FRAMEWORK, "-o", apk,
           "--manifest", os.path.join(base, "src/main/AndroidManifest.xml"),
           "--stable-ids", os.path.join(target, "stable-ids.txt"), "--java", gen,
           "--extra-packages", ":".join(packages)] + [a for i in inputs for a in ("-R", i)]
if os.path.isdir(assets):
    command += ["-A", assets]
subprocess.run(command, check=True)
# The committed R.java stays the app's R.
os.remove(os.path.join(gen, "com/cyrivia/pianoapp/R.java"))

write(os.path.join(target, "test-classes/com/android/tools/test_config.properties"),
      "android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
      "android_custom_package=%s\n"
      % (apk, os.path.join(base, "src/main/AndroidManifest.xml"), assets, PACKAGE))
