/*
 * Calls p on the composer with a fixed key, then passes the result to content with the content
 * bits moved down. For example, changed 0x20 gives (0x20 shr 3) and 0xe = 4. When Q returns a
 * scope, its d is set to a lambda that calls AppTheme again with the same arguments and bit 0 set
 * in changed.
 */
package theme

/**
 * The app's theme around a screen. Its colours and shapes are those the composition locals give,
 * so the content is composed as it is. Bit 0 of defaults marks darkTheme as left at its default.
 */
fun AppTheme(darkTheme: Boolean, content: i0.a_2, composer: b0.h_2, changed: Int, defaults: Int) {
    val current = composer.p(-1147467310)
    // content's bits sit at 0x70 here and at 0xe for the lambda
    content(current, (changed shr 3) and 0xe)
    val scope = current.Q()
    if (scope != null) {
        scope.d = { nested: b0.h_2, _: Int ->
            AppTheme(darkTheme, content, nested, changed or 1, defaults)
        }
    }
}
