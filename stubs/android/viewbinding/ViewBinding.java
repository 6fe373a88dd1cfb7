/*
 * Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact that data binding 9.5.0's
 * ViewDataBinding implements; no registry serves it). Outside code: only the member its callers use.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
