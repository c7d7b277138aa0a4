// Stands in for Compose's MutableInteractionSource: a tells whether its button is pressed.
package s;

public final class m_2 implements l_2 {
    public volatile boolean a;
}
