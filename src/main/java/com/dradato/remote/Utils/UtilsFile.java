/*
 * Static helpers that create, delete and write files and folders, save strings, byte arrays and
 * bitmaps to an absolute path, and decode bitmaps from app assets or streams. Each save method
 * first creates the parent folder through makeFolder and then writes. It returns the given path on
 * success or null on failure, catching exceptions and OutOfMemoryError instead of throwing them.
 * Deletion goes through deleteFolderOrFile into the private depth-first deleteRecursive, and debug
 * logging is gated on DebugUtils.debug.
 */
package com.dradato.remote.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UtilsFile {

    /**
     * Appends a slash to the external cache directory; if that directory is null, string
     * concatenation yields the text "null/".
     */
    public static String getClearCacheDir(Context context) {
        return context.getExternalCacheDir() + "/";
    }

    /**
     * Empties the folder but keeps the folder itself; a missing path or a plain file is left
     * untouched, and the log line is written in every case.
     */
    public static void clearFolder(String folder) {
        File f = new File(folder);
        if (f.exists() && f.isDirectory()) {
            File[] files = f.listFiles();
            for (File file : files) {
                deleteFolderOrFile(file.getAbsolutePath());
            }
        }
        if (DebugUtils.debug)
            Log.d(UtilsFile.class.getSimpleName(), "clear folder " + folder);
    }

    /**
     * Creates any missing parent folders and then an empty file; an existing file keeps its
     * content because createNewFile is only reached when no regular file is there. A path without
     * a parent makes getParent return null, which makeFolder ignores.
     */
    public static void makeFile(String path) throws IOException {
        if (path!=null) {
            File file = new File(path);
            String folder = file.getParent();
            makeFolder(folder);
            if (!file.exists() || !file.isFile()) {
                file.createNewFile();
            }
            if (DebugUtils.debug)
                Log.d(UtilsFile.class.getSimpleName(), "make file " + path);
        }
    }

    /**
     * mkdirs creates every missing ancestor, so a deep path like "/a/b/c" needs no prior setup.
     */
    public static void makeFolder(String folder) {
        if (folder!=null) {
            File file = new File(folder);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
            if (DebugUtils.debug)
                Log.d(UtilsFile.class.getSimpleName(), "make folder " + folder);
        }
    }

    /**
     * Removes a single file or a whole directory tree; a path that does not exist is a no-op.
     */
    public static void deleteFolderOrFile(String path) {
        if (path!=null) {
            File file = new File(path);
            if (file.exists()) {
                deleteRecursive(file);
            }
            if (DebugUtils.debug)
                Log.d(UtilsFile.class.getSimpleName(), "delete folder or file " + path);
        }
    }

    /**
     * A trailing separator picks folder creation, anything else picks file creation: "/x/y/" makes
     * directory y, while "/x/y" makes an empty file y inside /x.
     */
    public static void createFolderOrFile(String path) throws IOException {
        if (path!=null) {
            if (path.endsWith(File.separator))
                makeFolder(path);
            else
                makeFile(path);
            if (DebugUtils.debug)
                Log.d(UtilsFile.class.getSimpleName(), "delete folder or file " + path);
        }
    }

    /**
     * Children are deleted before their parent because File.delete does not remove a non-empty
     * directory.
     */
    private static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isDirectory())
                for (File child : fileOrDirectory.listFiles())
                    deleteRecursive(child);
            fileOrDirectory.delete();
        }
    }

    /**
     * getBytes encodes with the platform default charset; the result is null when str is null or
     * the write fails.
     */
    public static String saveStringToFile(String str, String fileAbsPath) {
        String path = null;
        if (str!=null)
        try {
            path = saveBytesToFile(str.getBytes(), fileAbsPath);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Returns fileAbsPath only after write, flush and close all succeed; a null array, any
     * exception or an OutOfMemoryError gives null.
     */
    public static String saveBytesToFile(byte[] src, String fileAbsPath) {
        String path = null;
        if (src==null)
            return path;
        FileOutputStream os = null;
        try
        {
            File file = new File(fileAbsPath);
            // Strips the final name and keeps the trailing separator: "/data/x/a.bin" gives the
            // folder "/data/x/".
            String folder = file.getPath().substring(0, file.getPath().length() - file.getName().length());
            file = null;
            makeFolder(folder);
            // Opening a FileOutputStream this way replaces any existing content of the file.
            os = new FileOutputStream(new File(fileAbsPath));
            os.write(src);
            os.flush();
            os.close();
            // Clearing os after a successful close stops the finally block from closing it again;
            // if an earlier step throws, os stays set and finally closes it.
            os = null;
            path = fileAbsPath;
            if (DebugUtils.debug) {
                Log.d(UtilsFile.class.getSimpleName(), String.format( "save bytes size : %d, to file path %s", src.length, path));
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        } finally {
            if (os!=null) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * Follows the same folder, write and close sequence as saveBytesToFile, but lets the bitmap
     * write PNG data straight into the stream.
     */
    public static String saveBitmapToPng(Bitmap src, String fileAbsPath) {
        String path = null;
        if (src==null)
            return path;
        FileOutputStream os = null;
        try
        {
            File file = new File(fileAbsPath);
            String folder = file.getPath().substring(0, file.getPath().length() - file.getName().length());
            file = null;
            makeFolder(folder);
            os = new FileOutputStream(new File(fileAbsPath));
            src.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
            os = null;
            path = fileAbsPath;

            if (DebugUtils.debug) {
                Log.d(UtilsFile.class.getSimpleName(), String.format( "save bitmap size(%d, %d) to file png path %s", src.getWidth(), src.getHeight(), path));
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        } finally {
            if (os!=null) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * Uses a default JPEG quality of 80.
     */
    public static String saveBitmapToJpeg(Bitmap src, String fileAbsPath)
    {
        return saveBitmapToJpeg(src,fileAbsPath,80);
    }

    /**
     * Same flow as saveBitmapToPng, with quality passed to Bitmap.compress on its 0 to 100 scale.
     */
    public static String saveBitmapToJpeg(Bitmap src, String fileAbsPath, int quality) {
        String path = null;
        if (src==null)
            return path;
        FileOutputStream os = null;
        try
        {
            File file = new File(fileAbsPath);
            String folder = file.getPath().substring(0, file.getPath().length() - file.getName().length());
            file = null;
            makeFolder(folder);
            os = new FileOutputStream(new File(fileAbsPath));
            src.compress(Bitmap.CompressFormat.JPEG, quality, os);
            os.flush();
            os.close();
            os = null;
            path = fileAbsPath;

            if (DebugUtils.debug)
              Log.d(UtilsFile.class.getSimpleName(), String.format("save bitmap size(%d, %d) to file jpg path %s with qulity %d", src.getWidth(), src.getHeight(), path, quality));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        } finally {
            if (os!=null) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * A path that does not exist gives false here and in isDir alike.
     */
    public static boolean isFile(String absPath) {
        File file = new File(absPath);
        return file.exists() && file.isFile();
    }

    public static boolean isDir(String absPath) {
        File file = new File(absPath);
        return file.exists() && file.isDirectory();
    }

    /**
     * Opens name relative to the app's assets; a missing asset is caught as an IOException and
     * yields null.
     */
    public static Bitmap loadBitmapFromAsserts(String name, Context context) {
        Bitmap bitmap = null;
        try {
            InputStream stream = context.getResources().getAssets().open(name);
            bitmap = loadBitmapFromStream(stream);
            stream.close();
            stream = null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * decodeStream returns null for data it cannot decode, and caught exceptions or
     * OutOfMemoryError also yield null. The stream is left open, so the caller must close it, as
     * loadBitmapFromAsserts does.
     */
    public static Bitmap loadBitmapFromStream(InputStream stream) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap!=null && DebugUtils.debug) {
                Log.d(UtilsFile.class.getName(), "loadBitmapFromStream : " + stream + " bitmap : " + bitmap.getWidth() + ", " + bitmap.getHeight());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ex){
            ex.printStackTrace();
        }
        return bitmap;
    }
}
