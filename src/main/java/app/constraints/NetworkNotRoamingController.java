/*
 * Applies to work specs whose required network type is 4, and reads NetworkState values from its
 * tracker to decide whether the constraint holds.
 */
package app.constraints;

public final class NetworkNotRoamingController extends ConstraintController {

   static {
      Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
   }

   public NetworkNotRoamingController(ConstraintTracker tracker) {
      super(tracker);
   }

   @Override
   public final boolean matches(WorkSpec workSpec) {
      return workSpec.constraints.requiredNetworkType == 4;
   }

   @Override
   public final boolean isConstrained(Object value) {
      // The cast requires the tracker to report NetworkState values.
      NetworkState state = (NetworkState) value;
      // Met only when both isConnected and isNotRoaming are true.
      return !state.isConnected || !state.isNotRoaming;
   }
}
