package app.constraints;

/** The callback a constraint controller reports to; WorkConstraintsTracker is the one the controllers use. */
public interface OnConstraintUpdatedCallback {
}
