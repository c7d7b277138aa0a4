// Stands in for Compose's animation specs (tween, infiniteRepeatable): a duration in ms.
package p;

public final class c0_2 {
    public final int duration;

    public c0_2(int duration) {
        this.duration = duration;
    }
}
