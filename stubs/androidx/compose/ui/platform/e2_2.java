// Stands in for Compose's ViewConfiguration, over Android's.
package androidx.compose.ui.platform;

import android.view.ViewConfiguration;

public final class e2_2 {
    public final ViewConfiguration configuration;

    public e2_2(ViewConfiguration configuration) {
        this.configuration = configuration;
    }
}
