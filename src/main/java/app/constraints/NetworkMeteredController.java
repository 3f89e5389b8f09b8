/*
 * Applies to work specs whose required network type is 5, and reads NetworkState values from its
 * tracker to decide whether the constraint holds.
 */
package app.constraints;

public final class NetworkMeteredController extends ConstraintController {

   static {
      Logger.tagWithPrefix("NetworkMeteredCtrlr");
   }

   public NetworkMeteredController(ConstraintTracker tracker) {
      super(tracker);
   }

   @Override
   public final boolean matches(WorkSpec workSpec) {
      return workSpec.constraints.requiredNetworkType == 5;
   }

   @Override
   public final boolean isConstrained(Object value) {
      // The cast requires the tracker to report NetworkState values.
      NetworkState state = (NetworkState) value;
      // Met only when both isConnected and isMetered are true.
      return !state.isConnected || !state.isMetered;
   }
}
