package L0;

/** The callback a constraint controller reports to; K0.c_2 is the one the controllers use. */
public interface b_2 {
}
