package com.dradato.library.http;

/**
 * Java handle around a native HTTP server. Every call passes the int handle from native_creator.
 * After recycle the handle is 0, and methods other than recycle and finalize still pass it on
 * without checking.
 */
public class MediaServer{
    private int m_native_server;
    public MediaServer(){
        m_native_server = native_creator();
    }

    public int getNative(){ return m_native_server; }

    public void start(){

        nativeStart(m_native_server);

    }

    public void stop(){

        nativeStop(m_native_server);

    }

    /** invoked from native create */
    protected native int native_creator();

    /** invoked from native reset server's buffer */
    protected native void native_destructor(int native_object);

    /** invoked from native start */
    protected native void nativeStart(int native_object);

    /** invoked from native stop */
    protected native void nativeStop(int native_object);

    /** invoked from native set root */
    protected native void nativeSetRoot(int native_object, String root);

    /** invoked from native set port */
    protected native void nativeSetPort(int native_object, int port);

    /** invoked from native if virtual file exist */
    protected native boolean nativeIsVPathExist(int native_object, String vpath);

    /** invoked from native get file path */
    protected native String nativeGetFilePathFromVPath(int native_object, String vpath);

    /** invoked from native get file vpath */
    protected native String nativeGetFileVPathFromPath(int native_object, String path);

    /** invoked from set display directory list */
    protected native void nativeSetDirectoryList(int native_object, boolean show);

    /** invoked from add a virtual file path map */
    protected native void nativeAddVirtualFileMap(int native_object, String vpath, String file_path);

    /** invoked from remove a virtual file path map */
    protected native void nativeRmVirtualFileMap(int native_object, String vpath);

    /** invoked from remove all virtual file map */
    protected native void nativeRmAllVirtualFileMap(int native_object);

    public void setRoot(String root){
        nativeSetRoot(m_native_server, root);
    }

    public int getPort(){
        return 0;
    }

    //是否在web网页中显示文件夹列表
    public void setDirectoryList(boolean show){
        nativeSetDirectoryList(m_native_server, show);
    }

    /**
     * Maps the virtual path the server exposes to a real file path. removeVirtualFileMap takes the
     * same vpath to undo it.
     */
    public void addVirtualFileMap(String vpath, String file_path){
        nativeAddVirtualFileMap(m_native_server, vpath, file_path);
    }

    public void removeVirtualFileMap(String vpath){
        nativeRmVirtualFileMap(m_native_server, vpath);
    }

    public void removeAllVirtualFileMap(){
        nativeRmAllVirtualFileMap(m_native_server);
    }

    public boolean isVPathExist(String vpath){
        return nativeIsVPathExist(m_native_server, vpath);
    }

    public String getFilePathFromVPath(String vpath){
        return nativeGetFilePathFromVPath(m_native_server, vpath);
    }

    public String getFileVPathFromPath(String path){
        return nativeGetFileVPathFromPath(m_native_server, path);
    }

    public void setPort(int port){
        nativeSetPort(m_native_server, port);
    }


    /**
     * Frees the native server once. Setting the handle to 0 makes a second call, and the later
     * finalize, do nothing.
     */
    public void recycle(){
        if(m_native_server != 0){
            native_destructor(m_native_server);
            m_native_server = 0;
        }
    }

    @Override
    protected void finalize(){
        if(m_native_server != 0){
            native_destructor(m_native_server);
            m_native_server = 0;
        }
    }
}
