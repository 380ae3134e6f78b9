package U4;

/**
 * This is an abstract callback typed on c_2; it passes 0 to its superclass.
 */
public abstract class d_2 extends T4.f_2<c_2> {
    public d_2() {
        super(0);
    }
}
