/*
 * Tracks nearby devices through a ShareManager and sends them photos and control packets.
 * addDevice, removeDevice and updateDeviceType keep the clients list and airDeviceCount under a
 * lock on clients; a client counts as an air device when the service id it advertises equals
 * SVC_POST. Sending needs start to have run and at least one air device known. Packets then go to
 * every air device, or only to clients at the address given to setTargetIp. A photo is written to
 * a temp file and served by the gallery's media server, and its URL is sent to the device.
 */
package com.dradato.remote.share.photo;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.dradato.library.http.MediaServer;
import com.dradato.oosa3.utility.OnDataReceiveListener;
import com.dradato.oosa3.utility.OnOnlineListChangedListener;
import com.dradato.oosa3.utility.RemoteDevice;
import com.dradato.oosa3.utility.ShareManager;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.DeviceListListener;
import unnamed.DataReceiveListener;

public class ShareUtil {

    /**
     * Service id a device must advertise to count as an air device; SVC_GET is the id this side
     * advertises in start.
     */
    static final String SVC_POST = "airplayclient";
    static final String SVC_GET = "client";
    private ShareManager shareManager = null;

    /**
     * 附近存在的airplay设备的数量.
     */
    private int airDeviceCount = 0;
    /**
     * Guarded by synchronized(clients) in every method here that reads or changes it.
     */
    private ArrayList<AirClient> clients = new ArrayList<AirClient>();
    /**
     * Null sends to every air device; otherwise only clients whose address equals this string are
     * targeted, see AirClient.isQulified.
     */
    String targetIp = null;
    private OnOnlineListChangedListener onlineListener = new DeviceListListener(this);
    private OnDataReceiveListener dataListener = new DataReceiveListener(this);
    final PhotoGallery gallery;

    public ShareUtil(Context context) {

        this.gallery = (PhotoGallery) context;

        this.airDeviceCount = 0;
    }

    /**
     * Records the ip address of the selected device.
     *
     * @param ip
     */
    public void setTargetIp(String ip) {
        this.targetIp = ip;
    }

    public void start() {
        // The manager is created once per run; after stop has cleared it, start builds a new one
        // and registers both listeners on it again.
        if (shareManager == null)
            shareManager = new ShareManager(0);

        // Advertises the phone's model name and SVC_GET, and joins the same multicast address on
        // two ports.
        shareManager.setAlias(Build.MODEL);
        shareManager.setSVCID(SVC_GET.getBytes());
        shareManager.setMultiCastGroup("224.0.0.251", 11352);
        shareManager.setMultiCastGroup("224.0.0.251", 11354);

        shareManager.registerOnlineListChangedListener(onlineListener);
        shareManager.registerOnDataReceiveListener(dataListener);

        shareManager.start();
    }

    public void stop() {
        if (shareManager != null) {
            shareManager.stop();
            // Clearing the reference makes the send methods return early and refresh do nothing
            // until start runs again.
            shareManager = null;
        }

    }

    public void refresh() {
        if (shareManager != null)
            shareManager.refreshConnections();
    }

    public boolean hasAirDevice() {
        return (airDeviceCount > 0) ? true : false;

    }

    /**
     * Add new online device, if the device is an air device, then update
     * airDeviceCount;
     * <p/>
     * The member variable "m_air_device" is used to mark if the device supports
     * AirPlay, use it directly to improve the performance.
     *
     * @param device
     */
    public void addDevice(RemoteDevice device) {
        // Keys are not checked for duplicates: adding the same key twice gives two entries, and an
        // air device raises the count twice.
        synchronized (this.clients) {
            AirClient client = new AirClient(this);
            client.m_device = device;
            client.m_device_key = device.getKey();
            client.m_ip_address = device.getSocketAddress().getIpAddress();
            this.clients.add(client);

            byte[] svc = device.getSVC();
            // The service bytes are decoded with the platform's default charset and compared
            // exactly with SVC_POST.
            String strSVC = new String(svc);
            if (strSVC.compareTo(SVC_POST) != 0) {
                client.m_air_device = false;
            } else {
                airDeviceCount++;
                client.m_air_device = true;

            }
        }

        // Runs outside the lock, so the gallery is told on every add while at least one air device
        // is known, not only on the first.
        if (airDeviceCount > 0) {
            gallery.onAirDeviceFound();
        }
    }

    /**
     * remove device and set airDeviceCount;
     *
     * @param device
     */
    public void removeDevice(RemoteDevice device) {
        synchronized (this.clients) {
            int key = device.getKey();
            // Scans from the end and removes only the first match, so with duplicate keys the most
            // recently added entry goes. The count drops only if that entry was an air device, and
            // the gallery is not notified.
            for (int i = this.clients.size() - 1; i >= 0; i--) {
                AirClient client = this.clients.get(i);

                if (client.m_device_key == key) {
                    this.clients.remove(i);
                    if (client.m_air_device)
                        airDeviceCount--;
                    break;
                }
            }
        }

    }


    /**
     * 更新设备类型.
     *
     * @param device
     */
    public void updateDeviceType(RemoteDevice device) {

        synchronized (this.clients) {
            int nCount = clients.size();
            // The count is rebuilt from scratch. The client whose key matches gets the new device
            // object, then every client's service id is read again, so a device that switches to
            // SVC_POST raises the count and one that switches away lowers it.
            this.airDeviceCount = 0;
            for (int i = nCount - 1; i >= 0; i--) {
                AirClient client = clients.get(i);

                if (client.m_device_key == device.getKey())
                    client.m_device = device;
                byte[] svc = client.m_device.getSVC();
                String strSVC = new String(svc);
                if (strSVC.compareTo(SVC_POST) != 0) {
                    client.m_air_device = false;
                } else {
                    airDeviceCount++;
                    client.m_air_device = true;

                }
            }
        }

    }

    /**
     * Send photo to remote one.
     *
     * @param buffer the byte array of photo that needs to send;
     */
    public void sendPhoto(PhotoGallery mActivity, byte[] buffer, int imageIndex) {

        // Returns silently when start has not run or no air device is known.
        if (airDeviceCount == 0 || shareManager == null) return;

        // With a target, the photo goes to the first qualified client only: the loop breaks after
        // one attempt whether it succeeded or not, and exceptions and out-of-memory errors are
        // swallowed.
        if (targetIp != null) {

            synchronized (clients) {
                int nCount = clients.size();

                for (int i = 0; i < nCount; i++) {
                    AirClient client = clients.get(i);
                    if (client.isQulified() == false)
                        continue;

                    try {
                        sendPhotoTo(mActivity, client, buffer, imageIndex);
                    } catch (Exception e) {
                    } catch (OutOfMemoryError e) {
                    }

                    break;
                }
            }

        } else {

            // Without a target, each air device gets its own send, and a failure on one client is
            // swallowed before the loop moves on to the next.
            synchronized (clients) {
                int nCount = clients.size();

                for (int i = 0; i < nCount; i++) {
                    AirClient client = clients.get(i);
                    if (client.isAirDevice() == false)
                        continue;

                    try {
                        sendPhotoTo(mActivity, client, buffer, imageIndex);
                    } catch (Exception e) {
                    } catch (OutOfMemoryError e) {

                    }

                }

            }

        }
    }

    private void sendPhotoTo(PhotoGallery mActivity, AirClient client, byte[] buffer, int imageIndex) {

        MediaServer server = mActivity.mNetMgr.getMediaServer();
        // The photo bytes go to a file in the gallery's temp folder, named from the current time
        // in milliseconds followed by temp.jpg.
        File dir = new File(PhotoGallery.TEMP_FLODER);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(PhotoGallery.TEMP_FLODER + System.currentTimeMillis() + "temp.jpg");
        try {
            FileOutputStream FOut = new FileOutputStream(file);
            try {
                FOut.write(buffer);
                FOut.flush();
            } finally {
                FOut.close();
            }
        } catch (Exception e) {
            return;
        } catch (OutOfMemoryError e) {
            return;
        }
        // After a failed write nothing is served or sent.
        server.setRoot(file.getParent());

        server.start();

        // The media server is rooted at the file's folder and started. The device gets a URL built
        // from this phone's Wi-Fi address, port 9527 and the file name passed through
        // CommonUtils.convertUrl, wrapped in a JSON object with an empty head field.
        String prefix = "http://" + CommonUtils.getWifiIpAddress(mActivity) + ":9527/";
        String sufKey = CommonUtils.convertUrl(file.getName());

        String url = prefix + sufKey;
        String objStr = "{\"url\":\"" + url + "\",\"head\":\"\"}";
        if (DebugUtils.debug)
            Log.d("Tag", "photo share sendBuffer string --> " + objStr);

        shareManager.sendBuffer(client.m_device, 2004287745, objStr.getBytes());
    }

    public void sendReset() {

        // Goes on only when exactly one air device is known; with zero or several it returns at
        // once.
        if (airDeviceCount != 1)	//There is only one device;
            return;
        // Same 16-byte layout as sendControl, with marker byte 16, command 0, int value 0 and the
        // float 1.0f. The IEEE bits of 1.0f are 0x3F800000, giving bytes 0x3F, 0x80, 0, 0.
        byte[] buffer = new byte[16];
        buffer[0] = 16;
        buffer[1] = 16;
        buffer[2] = 16;
        buffer[3] = 16;

        buffer[4] = 0;
        buffer[5] = 0;
        buffer[6] = 0;
        buffer[7] = 0;    //Reset command

        buffer[8] = 0;
        buffer[9] = 0;
        buffer[10] = 0;
        buffer[11] = 0;    //int value

        int floatValue = Float.floatToIntBits(1.0f);
        buffer[12] = (byte) (floatValue >> 24);    //float value
        buffer[13] = (byte) (floatValue >> 16);
        buffer[14] = (byte) (floatValue >> 8);
        buffer[15] = (byte) (floatValue);

        if (targetIp == null) {
            synchronized (clients) {
                int nCount = clients.size();

                for (int i = 0; i < nCount; i++) {
                    AirClient client = clients.get(i);
                    if (client.isAirDevice() == false)
                        continue;
                }

            }
        } else {
            synchronized (clients) {
                int nCount = clients.size();

                for (int i = 0; i < nCount; i++) {
                    AirClient client = clients.get(i);
                    if (client.isQulified() == false)
                        continue;
                }

            }
        }

    }

    public void sendControl(int command, int value, float x) {

        if (airDeviceCount == 0 || shareManager == null) return;

        // Packet layout: four marker bytes of 2, then the command, the value and the float's raw
        // bits, each as four big-endian bytes. For example, command 5 and value -1 give bytes 4 to
        // 7 as 0, 0, 0, 5 and bytes 8 to 11 as four 0xFF bytes.
        byte[] buffer = new byte[16];

        buffer[0] = 2;
        buffer[1] = 2;
        buffer[2] = 2;
        buffer[3] = 2;

        buffer[4] = (byte) (command >> 24);        //This is command
        buffer[5] = (byte) (command >> 16);
        buffer[6] = (byte) (command >> 8);
        buffer[7] = (byte) (command);

        buffer[8] = (byte) (value >> 24);    //int value
        buffer[9] = (byte) (value >> 16);
        buffer[10] = (byte) (value >> 8);
        buffer[11] = (byte) (value);

        int floatValue = Float.floatToIntBits(x);
        buffer[12] = (byte) (floatValue >> 24);    //float value
        buffer[13] = (byte) (floatValue >> 16);
        buffer[14] = (byte) (floatValue >> 8);
        buffer[15] = (byte) (floatValue);

        // A null target sends to each air device; with a target, it sends to each client at that
        // address, not only the first as sendPhoto does.
        if (targetIp == null) {

            synchronized (clients) {
                int nCount = clients.size();

                for (int i = 0; i < nCount; i++) {
                    AirClient client = clients.get(i);
                    if (client.isAirDevice() == false)
                        continue;

                    shareManager.sendBuffer(client.m_device, 2004287502, buffer);
                }

            }
        } else {
            synchronized (clients) {
                int nCount = clients.size();

                for (int i = 0; i < nCount; i++) {
                    AirClient client = clients.get(i);
                    if (client.isQulified() == false)
                        continue;

                    shareManager.sendBuffer(client.m_device, 2004287502, buffer);
                }

            }
        }

    }


    /**
     * Sends a single command value to the air devices.
     *
     * @param command
     */
    public void sendValue(int command) {
        if (airDeviceCount == 0 || shareManager == null) return;
        // Marker bytes of 3, the command in big-endian order, and eight zero bytes where
        // sendControl carries its int and float values.
        byte[] buffer = new byte[]{3, 3, 3, 3, (byte) (command >> 24), (byte) (command >> 16), (byte) (command >> 8),
                (byte) (command), 0, 0, 0, 0, 0, 0, 0, 0};
        if (targetIp == null) {
            synchronized (clients) {
                int nCount = clients.size();

                for (int i = 0; i < nCount; i++) {
                    AirClient client = clients.get(i);
                    if (client.isAirDevice() == false)
                        continue;

                    shareManager.sendBuffer(client.m_device, 2004287502, buffer);
                }

            }
        } else {
            synchronized (clients) {
                int nCount = clients.size();

                for (int i = 0; i < nCount; i++) {
                    AirClient client = clients.get(i);
                    if (client.isQulified() == false)
                        continue;

                    shareManager.sendBuffer(client.m_device, 2004287502, buffer);
                }

            }
        }
    }

    /**
     * One known device: its handle, the key used to match removals and updates, its IP address,
     * and whether its service id equalled SVC_POST when last checked.
     */
    public static class AirClient {
        public RemoteDevice m_device;
        public int m_device_key;
        public String m_ip_address;
        final ShareUtil owner;

        public AirClient(ShareUtil owner){
            this.owner = owner;
            m_air_device = false;
        }

        public boolean m_air_device;

        /**
         * For the efficiency's sake, using "m_air_device" to
         * help checking if this is a air device rather than a
         * phone, etc.
         */
        public boolean isAirDevice(){
            return m_air_device;
        }


        /**
         * True only for an air device whose IP address equals the owner's targetIp. Needs targetIp
         * to be non-null, and the send methods call it only in that case.
         */
        public boolean isQulified(){
            if(m_air_device == false)
                return false;

            if(owner.targetIp.compareTo(m_ip_address) != 0)
                return false;

            return true;
        }

    }

}
