package unnamed;

/**
 * Marker type of the extra constructor argument of DeviceHandler, ClientCallback and
 * PacketReceiver (the compiler's access class for their private constructors); always null.
 */
public final class ShareManagerAccessor {
   private ShareManagerAccessor() {
   }
}
