package app.constraints;

import F0.o_2;

import O0.j_2;

public final class NetworkMeteredController extends ConstraintController {

   static {
      o_2.j("NetworkMeteredCtrlr");
   }

   public NetworkMeteredController(M0.d_2 tracker) {
      super(tracker);
   }

   @Override
   public final boolean matches(j_2 workSpec) {
      // Only specs with network type 5.
      return workSpec.j.a == 5;
   }

   @Override
   public final boolean isMet(Object value) {
      K0.a_2 state = (K0.a_2) value;
      // Met only when both a and c are true.
      return !state.a || !state.c;
   }
}
