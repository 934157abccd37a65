// Stand-in for androidx.viewbinding (the Android Gradle plugin's view-binding runtime), which no
// registry here serves: the one member the generated bindings use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
