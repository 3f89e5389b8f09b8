package K0;

import java.util.List;

/** Told which work spec ids have their constraints met or not met. */
public interface b_2 {
    /** The constraints of these ids are not met. */
    void d(List<String> workSpecIds);

    /** The constraints of these ids are met. */
    void e(List<String> workSpecIds);
}
