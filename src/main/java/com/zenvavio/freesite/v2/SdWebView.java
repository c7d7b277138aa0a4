/*
 * WebView that changes the input type it reports to the keyboard, but only on Android releases
 * newer than S_V2 and on devices whose model name starts with SM-. On every other device it
 * behaves like a plain WebView.
 */
package com.zenvavio.freesite.v2;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SdWebView extends WebView {

    public SdWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override // android.webkit.WebView, android.view.View
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "outAttrs");
        // The superclass builds the connection first. Only editorInfo is edited afterwards, and
        // the connection is returned unchanged.
        InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            String model = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(model, "MODEL");
            if (StringsKt.startsWith(model, "SM-", false)) {
                Log.i("SD", model);
                // Bits left unset in -4081 are cleared and the bits of 224 are set, while the
                // other bits are kept; for example, an inputType of 1 becomes 225.
                editorInfo.inputType = editorInfo.inputType & (-4081) | 224;
            }
        }
        return onCreateInputConnection;
    }
}
