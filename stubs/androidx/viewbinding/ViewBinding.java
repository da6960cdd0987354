// Stand-in for androidx.databinding:viewbinding (not served by the registries here):
// the interface every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
