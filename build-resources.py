#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt 1 (run by Maven in generate-sources).

Puts each unpacked AAR's classes.jar into the classes folder, links src/main/res with every AAR's
res into resources.ap_, pins the ids that the committed R.java gives (public.xml), writes the
libraries' R classes and com.cyrivia.ads.R, and points Robolectric at the result.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
base = os.path.dirname(os.path.abspath(__file__))
target = os.path.abspath(sys.argv[1])
res_dir = os.path.join(base, "src/main/res")
app_res = os.path.join(target, "app-res")
gen = os.path.join(target, "generated-sources/r")
classes = os.path.join(target, "classes")


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


# The AARs' classes join the app's classes, as a dex merge would.
packages, lib_res = ["com.cyrivia.ads"], []
for aar_file in sorted(glob.glob(os.path.join(target, "aar/*.aar"))):
    aar = aar_file[:-4]
    shutil.rmtree(aar, ignore_errors=True)
    zipfile.ZipFile(aar_file).extractall(aar)
    for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs/*.jar")):
        if os.path.exists(jar):
            zipfile.ZipFile(jar).extractall(classes)
    packages.append(re.search(r'package="([^"]+)"', read(os.path.join(aar, "AndroidManifest.xml"))).group(1))
    if os.path.isdir(os.path.join(aar, "res")):
        # AAR resources are written for aapt2: four rewrites make aapt 1 accept them.
        out = os.path.join(target, "aar-res", os.path.basename(aar))
        shutil.rmtree(out, ignore_errors=True)
        shutil.copytree(os.path.join(aar, "res"), out)
        for path in glob.glob(os.path.join(out, "*/*.xml")):
            text = read(path)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = text.replace('"@id/', '"@+id/')
            text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            write(path, text)
        lib_res.append(out)

# The app's res, with public.xml pinning every existing resource to the id that R.java gives it.
shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree(res_dir, app_res)
values = "".join(read(p) for p in glob.glob(os.path.join(res_dir, "values*/*.xml")))
files = {os.path.basename(d).split("-")[0] + "/" + os.path.splitext(f)[0].replace(".9", "")
         for d in glob.glob(os.path.join(res_dir, "*")) for f in os.listdir(d)}
value_tags = {"string": "string", "array": "(?:string-|integer-)?array", "attr": "attr",
              "style": "style", "color": "color"}
public, ids = [], []
kind = None
for line in read(os.path.join(base, "src/main/java/com/cyrivia/pianoapp/R.java")).splitlines():
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.match(r"\s*public static int (\w+) = (\d+);", line)
    if not m or kind == "styleable":
        continue
    name, rid = m.group(1), int(m.group(2))
    if kind == "id":
        ids.append('<item type="id" name="%s"/>' % name)
        exists = True
    elif kind in value_tags and re.search(r'<%s name="%s"' % (value_tags[kind], name.replace("_", "[._]")), values):
        name = re.search(r'<%s name="(%s)"' % (value_tags[kind], name.replace("_", "[._]")), values).group(1)
        exists = True
    else:
        exists = kind + "/" + name in files
    if exists:
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid))
write(os.path.join(app_res, "values/public.xml"), "<resources>\n%s\n</resources>\n" % "\n".join(public))
write(os.path.join(app_res, "values/ids.xml"), "<resources>\n%s\n</resources>\n" % "\n".join(ids))

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, "resources.ap_")
assets = os.path.join(base, "src/main/assets")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", app_res] + [a for r in lib_res for a in ("-S", r)] + [
           "--extra-packages", ":".join(packages), "-J", gen, "-F", apk]
if os.path.isdir(assets):
    command += ["-A", assets]
subprocess.run(command, check=True)
# The committed R.java stays the app's R.
os.remove(os.path.join(gen, "com/cyrivia/pianoapp/R.java"))

write(os.path.join(target, "test-classes/com/android/tools/test_config.properties"),
      "android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
      "android_custom_package=com.cyrivia.pianoapp\n"
      % (apk, os.path.join(base, "src/main/AndroidManifest.xml"), assets))
