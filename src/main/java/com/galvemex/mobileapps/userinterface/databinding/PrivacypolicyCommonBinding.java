/*
 * Base type for the privacy policy binding. It exposes a single WebView, which the generated
 * subclass passes to the constructor and which is stored once as a final field.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacypolicyCommonBinding extends ViewDataBinding {
    @NonNull
    public final WebView privacyPolicyWebview;

    protected PrivacypolicyCommonBinding(Object bindingComponent, View root, int localFieldCount, WebView privacyPolicyWebview) {
        super(bindingComponent, root, localFieldCount);
        this.privacyPolicyWebview = privacyPolicyWebview;
    }
}
