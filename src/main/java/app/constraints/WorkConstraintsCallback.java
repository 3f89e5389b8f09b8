package app.constraints;

import java.util.List;

/** Told which work spec ids have their constraints met or not met. */
public interface WorkConstraintsCallback {
    /** The constraints of these ids are not met. */
    void onAllConstraintsNotMet(List<String> workSpecIds);

    /** The constraints of these ids are met. */
    void onAllConstraintsMet(List<String> workSpecIds);
}
