// Stands in for androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition under its R8 name.
package u2;

public interface e_2 {
    boolean a();
}
