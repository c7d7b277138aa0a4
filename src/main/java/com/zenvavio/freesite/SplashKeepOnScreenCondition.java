/*
 * Condition object whose a() always returns true, exposed as the single shared INSTANCE.
 */
package com.zenvavio.freesite;

public final class SplashKeepOnScreenCondition implements u2.e_2 {
    public static final SplashKeepOnScreenCondition INSTANCE = new 
        SplashKeepOnScreenCondition();

    @Override // u2.e_2
    public final boolean a() {
        return true;
    }
}
