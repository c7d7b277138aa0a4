// Stands in for core-ktx's SharedPreferences.edit: runs the action on an editor, then applies it.
package androidx.core.content

import android.content.SharedPreferences

/**
 * Has no commit flag, unlike core-ktx's edit, which can commit instead of apply.
 */
inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    editor.apply()
}
