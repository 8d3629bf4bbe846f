/*
 * File-system helpers for an Android SDK: they resolve storage root directories, create and delete
 * files and folders, format byte counts, and write streams, strings, byte arrays and bitmaps to
 * disk. Root-path overrides persist in the private SharedPreferences file "file_utils" under the
 * keys "external_root" and "internal_root"; the setters write them and the getters fall back to
 * defaults when they are absent. Every save helper first creates the parent folder through
 * makeFolder, catches both exceptions and OutOfMemoryError, and reports failure by returning null
 * instead of throwing. saveUriToFile ties these together: it uses a local file or a cached copy,
 * or else downloads through UtilsNet, decodes with UtilsBitmap and stores the result as PNG.
 */
package com.calnolix.rapoosdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.calnolix.rapoosdk.module.BackgroundData.OnBackgroundListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * All members are static and hold no state of their own; the only persisted state is the
 * "file_utils" preferences file.
 */
public class UtilsFile {
    /** 外部存储根目录 */
    public static String getExternalRoot() {
        return Environment.getExternalStorageDirectory().getPath();
    }
    /** 内部存储根目录 */
    public static String getInternalRoot(Context context) {
        // The path is built from the package name as a plain string, so for package "a.b" the
        // result is "/data/data/a.b".
        return "/data/data/" + context.getApplicationInfo().packageName;
    }
    /** 内部存储缓存目录 */
    public static String getInternalClearCacheDir(Context context) {
        return context.getCacheDir().getPath();
    }
    /** 外部存储缓存目录 */
    public static String getExternalClearCacheDir(Context context) {
        // getExternalCacheDir returns null when shared storage is unavailable, and then getPath
        // throws NullPointerException; saveUriToFile builds its cache path from this value.
        return context.getExternalCacheDir().getPath();
    }
    /** 默认外部存储目录 */
    public static String getExternalDradatoRootPathDefault(Context context) {
        // Only builds the path string; the "TALSAVIA" folder is not created here.
        return getExternalRoot() + "/TALSAVIA";
    }
    /** 默认内部存储目录 */
    public static String getInternalDradatoRootPathDefault(Context context) {
        // Same folder name as the external default, placed under the package's /data/data
        // directory.
        return getInternalRoot(context) + "/TALSAVIA";
    }
    /** 设置外部存储目录 */
    public static void setExternalDradatoRootPath(Context context, String path) {
        try {
            // makeFolder ignores whether mkdirs succeeded, so the path is stored even if the
            // folder could not be created.
            File file = new File(path);
            UtilsFile.makeFolder(file.getPath());
            // commit writes synchronously, so a following getExternalDradatoRootPath already sees
            // the new path. Failures are only printed, never reported to the caller.
            context.getSharedPreferences("file_utils", Context.MODE_PRIVATE).edit().putString("external_root", file.getPath()).commit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    /** 获取外部存储目录 */
    public static String getExternalDradatoRootPath(Context context) {
        // Start from the external default and replace it below only when the media is not mounted.
        String path = getExternalDradatoRootPathDefault(context);
        // 优先外部存储空间
        String state = Environment.getExternalStorageState();
        if(Environment.MEDIA_MOUNTED.equals(state)) {
            if(UtilsDebug.debug) {
                Log.d(UtilsFile.class.getName(), "media sdcard state : " + state);
            }
        } else {
            // Any state other than MEDIA_MOUNTED, including read-only media, falls back to the
            // internal default.
            path = getInternalDradatoRootPathDefault(context);
        }
        // A path stored by setExternalDradatoRootPath always wins. Otherwise the default depends on
        // whether external storage is mounted at the moment of the call.
        return context.getSharedPreferences("file_utils", Context.MODE_PRIVATE).getString("external_root", path);
    }
    /** 设置内部存储目录 */
    public static void setInternalDradatoRootPath(Context context, String path) {
        try {
            File file = new File(path);
            UtilsFile.makeFolder(file.getPath());
            // Same pattern as the external setter, but under the separate "internal_root" key, so
            // the two overrides never affect each other.
            context.getSharedPreferences("file_utils", Context.MODE_PRIVATE).edit().putString("internal_root", file.getPath()).commit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    /** 获取内部存储目录 */
    public static String getInternalDradatoRootPath(Context context) {
        // Unlike the external getter, this never checks media state; it returns the stored
        // override or the internal default.
        return context.getSharedPreferences("file_utils", Context.MODE_PRIVATE).getString("internal_root", getInternalDradatoRootPathDefault(context));
    }
    /**
     * Divides by 1024 up to four times and picks the largest unit whose value is strictly above 1
     * and for which temps has a suffix. For example, 1536 with {"B","KB"} gives k=1.5, so the
     * result is "1.50KB", while exactly 1024 gives k=1.0 and falls through to "1024B". When temps
     * is too short for the true unit, the largest available suffix is used instead, such as a
     * terabyte value shown in MB. An empty temps yields the bare number, and %.2f follows the
     * default locale's decimal separator.
     */
    public static String getFileSize(long length, String[] temps) {
        String result = String.valueOf(length);
        double k = length / 1024.0;
        double m = k / 1024.0;
        double g = m / 1024.0;
        double t = g / 1024.0;
        if(t > 1.0 && temps.length > 4) {
            result = String.format("%.2f", Double.valueOf(t)) + temps[4];
        } else if(g > 1.0 && temps.length > 3) {
            result = String.format("%.2f", Double.valueOf(g)) + temps[3];
        } else if(m > 1.0 && temps.length > 2) {
            result = String.format("%.2f", Double.valueOf(m)) + temps[2];
        } else if(k > 1.0 && temps.length > 1) {
            result = String.format("%.2f", Double.valueOf(k)) + temps[1];
        } else if(temps.length > 0) {
            result = String.valueOf(length) + temps[0];
        }
        return result;
    }
    // 清理文件夹
    public static void clearFolder(String path) {
        File file = new File(path);
        if(file.exists() && file.isDirectory()) {
            File[] children = file.listFiles();
            for(File item : children) {
                deleteFolderOrFile(item.getAbsolutePath());
            }
        }
        if(UtilsDebug.debug) {
            Log.d(UtilsFile.class.getSimpleName(), "clear folder " + path);
        }
    }
    // 创建文件
    public static void makeFile(String path) throws IOException {
        // A null path is ignored; makeFolder also ignores a null parent when the path has no
        // directory part.
        if(path != null) {
            File file = new File(path);
            makeFolder(file.getParent());
            // An existing file is kept as is, with its content not truncated; if a directory
            // already holds the name, createNewFile does nothing.
            if(!file.exists() || !file.isFile()) {
                file.createNewFile();
                if(UtilsDebug.debug) {
                    Log.d(UtilsFile.class.getSimpleName(), "make file " + path);
                }
            }
        }
    }
    // 创建文件夹
    public static void makeFolder(String path) {
        if(path != null) {
            File file = new File(path);
            // mkdirs creates every missing parent, and its boolean result is not checked, so
            // callers cannot tell whether creation failed.
            if(!file.exists() || !file.isDirectory()) {
                file.mkdirs();
                if(UtilsDebug.debug) {
                    Log.d(UtilsFile.class.getSimpleName(), "make folder " + path);
                }
            }
        }
    }
    // 删除文件夹或文件
    public static void deleteFolderOrFile(String path) {
        if(path != null) {
            File file = new File(path);
            // Null or nonexistent paths are silently skipped.
            if(file.exists()) {
                deleteFolderOrFileRecursively(file);
                if(UtilsDebug.debug) {
                    Log.d(UtilsFile.class.getSimpleName(), "delete folder or file " + path);
                }
            }
        }
    }
    // 创建文件夹或文件
    public static void createFolderOrFile(String path) throws IOException {
        if(path != null) {
            // A trailing separator selects a folder: "a/b/" makes a directory, while "a/b" makes
            // an empty file.
            if(path.endsWith(File.separator)) {
                makeFolder(path);
            } else {
                makeFile(path);
            }
        }
    }
    private static void deleteFolderOrFileRecursively(File file) {
        if(file.exists()) {
            // Children go first, depth-first, because File.delete only removes empty directories;
            // each delete result is ignored.
            if(file.isDirectory()) {
                File[] files = file.listFiles();
                for(File value : files) {
                    deleteFolderOrFileRecursively(value);
                }
            }
            file.delete();
        }
    }
    /** 保存输入流到指定路径（追加写入） */
    public static String saveInputstreamToFile(InputStream inputstream, long size, String filepath, long sized, OnBackgroundListener listener) {
        String result = null;
        FileOutputStream outputStream = null;
        long total = sized;
        long length = size;
        boolean done = true;
        if(listener != null) {
            listener.onProgress(total, length);
        }
        // The first progress callback has already fired, so a null stream still reports (sized,
        // size) once before returning null.
        if(inputstream == null) {
            return result;
        }
        try {
            File file = new File(filepath);
            makeFolder(file.getParent());
            // Append mode lets a caller resume a partial file by passing its current length as
            // sized.
            outputStream = new FileOutputStream(file, true);
            byte buffer[] = new byte[4096];
            int readsize = inputstream.read(buffer);
            long readstart = System.currentTimeMillis();
            result = filepath;
            while (readsize != -1) {
                if(listener != null) {
                    // Cancellation is polled before each 4096-byte chunk; bytes already written
                    // stay in the file, but the method returns null.
                    if(listener.isCanceled() || listener.checkStop()) {
                        done = false;
                        result = null;
                        readsize = -1;
                        break;
                    } else if((System.currentTimeMillis() - readstart) > listener.progressInterval()) {
                        readstart = System.currentTimeMillis();
                        listener.onProgress(total, length);
                    }
                }
                if(done) {
                    // done is still true at this point, because cancellation leaves the loop
                    // through break before reaching it.
                    total += readsize;
                    outputStream.write(buffer, 0, readsize);
                    outputStream.flush();
                    readsize = inputstream.read(buffer);
                }
            }
            outputStream.close();
            if(UtilsDebug.debug) {
                Log.d(UtilsFile.class.getSimpleName(), String.format("save inputstream size : %d, to file path %s", total, result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            result = null;
        } finally {
            if(outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(listener != null) {
                // Runs on every exit path after the null check, so listeners always get a final
                // (total, size) pair, even after a failure.
                listener.onProgress(total, length);
            }
        }
        return result;
    }
    /** 保存字符串到指定路径 */
    public static String saveStringToFile(String string, String filePath) {
        String path = null;
        if(string != null) {
            try {
                // getBytes uses the platform default charset; a null string returns null without
                // touching the file.
                path = saveBytesToFile(string.getBytes(), filePath);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return path;
    }
    /** 保存二进制数据到指定路径 */
    public static String saveBytesToFile(byte[] bytes, String filePath) {
        String path = filePath;
        FileOutputStream outputStream = null;
        if(bytes == null) {
            return null;
        }
        try {
            File file = new File(path);
            // The parent directory comes from stripping the file name: "/x/y/z.png" gives "/x/y/".
            makeFolder(file.getPath().substring(0, file.getPath().length() - file.getName().length()));
            // Without the append flag, any existing file at this path is replaced.
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
            outputStream.flush();
            outputStream.close();
            if(UtilsDebug.debug) {
                Log.d(UtilsFile.class.getSimpleName(), String.format("save bytes size : %d, to file path %s", bytes.length, path));
            }
        } catch (Exception e) {
            e.printStackTrace();
            path = null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            path = null;
        } finally {
            if(outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }
    /** 保存BitMap到指定路径 */
    public static String saveBitmapToPng(Bitmap bitmap, String filePath) {
        String path = filePath;
        FileOutputStream outputStream = null;
        if(bitmap == null) {
            return null;
        }
        try {
            File file = new File(path);
            makeFolder(file.getPath().substring(0, file.getPath().length() - file.getName().length()));
            outputStream = new FileOutputStream(file);
            // The quality value 100 has no effect for PNG, which is lossless; compress's boolean
            // result is not checked, so the path is returned whenever nothing throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            if(UtilsDebug.debug) {
                Log.d(UtilsFile.class.getSimpleName(), String.format("save bitmap size(%d, %d) to file png path %s", bitmap.getWidth(), bitmap.getHeight(), path));
            }
        } catch (Exception e) {
            e.printStackTrace();
            path = null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            path = null;
        } finally {
            if(outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }
    /** 保存BitMap到指定路径 */
    public static String saveBitmapToJpeg(Bitmap bitmap, String filePath) {
        // Uses a fixed JPEG quality of 80.
        return saveBitmapToJpeg(bitmap, filePath, 80);
    }
    /** 保存BitMap到指定路径 */
    public static String saveBitmapToJpeg(Bitmap bitmap, String filePath, int quality) {
        String path = filePath;
        FileOutputStream outputStream = null;
        if(bitmap == null) {
            return null;
        }
        try {
            File file = new File(path);
            makeFolder(file.getPath().substring(0, file.getPath().length() - file.getName().length()));
            outputStream = new FileOutputStream(file);
            // quality is passed straight to compress, which takes a 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality , outputStream);
            outputStream.flush();
            outputStream.close();
            if(UtilsDebug.debug) {
                Log.d(UtilsFile.class.getSimpleName(), String.format("save bitmap size(%d, %d) to file jpg path %s with qulity %d", bitmap.getWidth(), bitmap.getHeight(), path, quality));
            }
        } catch (Exception e) {
            e.printStackTrace();
            path = null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            path = null;
        } finally {
            if(outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }
    /** 保存URL到指定路径 */
    public static String saveUriToFile(String url, Context context) {
        String filePath = UtilsFile.getExternalClearCacheDir(context) + "/" + Uri.encode(url, "/") + ".cache";
        String result = null;
        // A local file path is returned unchanged; the decoded bitmap is discarded, so only the
        // path matters to callers.
        if(new File(url).exists()) {
            UtilsBitmap.loadBitmapFromFile(url);
            result = url;
        } else if(new File(filePath).exists()) {
            UtilsBitmap.loadBitmapFromFile(filePath);
            result = filePath;
        } else {
            Bitmap bitmap = null;
            Uri uri = Uri.parse(url);
            // A string with no host is neither an existing file nor a fetchable URL, so null is
            // returned.
            if(uri.getHost() == null) {
                return result;
            }
            try {
                UtilsNet.DataHttpResponse response = UtilsNet.httpGetData(url, 0, 0);
                bitmap = null;
                if(response != null && response.getHttpEntity() != null) {
                    bitmap = UtilsBitmap.loadBitmapFromStream(response.getHttpEntity().getContent());
                }
                UtilsNet.closeStream(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cache file is always written as PNG whatever the source format, so the next call
            // finds it at filePath and skips the download.
            result = null;
            if(bitmap != null) {
                result = saveBitmapToPng(bitmap, filePath);
            } else if(UtilsDebug.debug) {
                Log.d(UtilsFile.class.getName(), String.format("set image load url error url %s", new Object[] { url }));
            }
        }
        return result;
    }
    /**
     * True only for an existing regular file; null, empty paths and directories give false.
     */
    public static boolean isFile(String path) {
        boolean exist = false;
        if(!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if(file.exists() && file.isFile()) {
                exist = true;
            }
        }
        return exist;
    }
    /**
     * Directory counterpart of isFile, with the same handling of null and empty paths.
     */
    public static boolean isDir(String path) {
        boolean exist = false;
        if(!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if(file.exists() && file.isDirectory()) {
                exist = true;
            }
        }
        return exist;
    }
}
