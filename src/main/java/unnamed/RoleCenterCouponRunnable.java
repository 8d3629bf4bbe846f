/*
 * Delayed task posted by the role-center click that tells the current role center fragment to show
 * its coupon.
 */
package unnamed;

class RoleCenterCouponRunnable implements Runnable {
    
    final LeftMenuRoleCenterListener      fragment;
    
    RoleCenterCouponRunnable(LeftMenuRoleCenterListener       listener) {
        this.fragment = listener;
    }
    @Override
    public void run() {
        fragment.fragment.roleCenterFragment.showCoupon(true);
    }

}
