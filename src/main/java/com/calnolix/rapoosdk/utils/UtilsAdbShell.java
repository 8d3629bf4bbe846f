/*
 * Runs external programs and collects their output. run splits the command on whitespace, merges
 * stderr into stdout and reads it all. runResult uses Runtime.exec and reads only stdout.
 * runWithResult hands the live process back to the caller. runWithOutResult drains and discards
 * output, then waits. runMutilineCommands writes commands to a private file, then uses a su shell
 * to move that file into /system and run it. Most methods swallow exceptions with a stack trace,
 * returning partial or empty output or null.
 */
package com.calnolix.rapoosdk.utils;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class UtilsAdbShell {

    /**
     * 耗时操作
     */
    public static synchronized String run(String progress, String workdir) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // There is no quoting: "  ls   -l " becomes ["ls","-l"], so an argument cannot contain
            // spaces.
            ProcessBuilder processBuilder = new ProcessBuilder(progress.trim().split("\\s+"));
            InputStream in = null;
            if (workdir != null) {
                //working directory
                processBuilder.directory(new File(workdir));
            }
                //Sets this process builder's redirectErrorStream property.
                processBuilder.redirectErrorStream(true);
                //Starts a new process using the attributes of this process builder.
                Process process = processBuilder.start();
                
                //result
                in = process.getInputStream();
                byte[] re = new byte[1024];
                int len;
                // The loop blocks until the process closes its output. Because every synchronized
                // method locks the class, such calls run one at a time.
                while ((len = in.read(re)) != -1) {
                    stringBuffer = stringBuffer.append(new String(re, 0, len));
                }

            if (in != null) {
                in.close();
            }
        } catch (Exception ex) {
            // Any failure, including a missing program, is swallowed, and the caller gets whatever
            // text was read so far.
            ex.printStackTrace();
        }
        return stringBuffer.toString();

    }

    public static synchronized String runResult(String progress) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            //Executes the specified string command in a separate process.
            Process process = Runtime.getRuntime().exec(progress);
            InputStream inputStream = null;
            if (process != null) {
                inputStream = process.getInputStream();
                byte[] re = new byte[1024];
                int len = -1;
                while ((len = inputStream.read(re)) != -1) {
                    stringBuffer.append(new String(re, 0, len));
                }

            }
            if (inputStream != null) {
                inputStream.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return stringBuffer.toString();
    }


    /**
     * 耗时操作 获取result
     */
    public static synchronized Process runWithResult(String progress, File file) {
        Process process = null;
        try {
            // Returns null on failure. Otherwise the caller owns the process and must read it,
            // wait and destroy it.
            process = Runtime.getRuntime().exec(progress, null, file);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return process;
    }


    /**
     * 耗时操作,非串联的。
     */
    public static synchronized void runWithOutResult(String progress, File file) {
        try {
            Process process = Runtime.getRuntime().exec(progress, null, file);
            // Draining output before waitFor keeps the child from blocking on a full pipe. The
            // text is discarded.
            read(process.getInputStream());
            process.waitFor();
            process.destroy();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 进行串联操作的
     */
    public static Process getProgress(Context context) {
        Process process = null;
        try {
            // Starts ls in the internal root directory. The process is returned as is, or null if
            // it could not start.
            process = Runtime.getRuntime().exec("ls", null,
                    new File(UtilsFile.getInternalRoot(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return process;
    }


    /**
     * 执行单条命令
     */
    public static void runCommands(Context context, String command, Process progress)
            throws IOException {
        ArrayList<String> commands = new ArrayList<String>();
        commands.add(command);
        // A single command is wrapped in a one-item list, so both paths share the same file-and-su
        // flow.
        runMutilineCommands(context, commands, progress);
    }

    /**
     * 执行一些列命令
     */
    public static void runMutilineCommands(Context context, ArrayList<String> commands,
                                           Process startProcess)
            throws IOException {
        String testFileName = "myfile.test";
        // MODE_PRIVATE without append overwrites any previous myfile.test, so only this call's
        // commands are kept, one per line.
        FileOutputStream fout = context.openFileOutput(testFileName,
                Context.MODE_PRIVATE);
        File testFile = context.getFileStreamPath(testFileName);
        DataOutputStream testOut = new DataOutputStream(fout);
        for (String command : commands) {
            testOut.writeBytes(command);
            testOut.writeBytes("\n");
            testOut.flush();
        }
        fout.close();

        String testPath = testFile.getAbsolutePath();
        // Lines written to this shell's stdin make root own the file, mark it executable, move it
        // to /system and run it. Errors show only in the shell output, which is read and
        // discarded.
        Process testProcess = Runtime.getRuntime().exec("su");
        DataOutputStream localDataOutputStream = new DataOutputStream(testProcess.getOutputStream());
        localDataOutputStream.writeBytes("su\n");
        localDataOutputStream.flush();

        localDataOutputStream.writeBytes("chown 0.0 " + testPath + "\n");
        localDataOutputStream.flush();
        localDataOutputStream.writeBytes("chmod 755 " + testPath + "\n");
        localDataOutputStream.flush();
        localDataOutputStream.writeBytes("mv " + testPath + " /system/myfile.test\n");
        localDataOutputStream.flush();
        localDataOutputStream.writeBytes("/system/myfile.test\n");
        localDataOutputStream.flush();
        // Closing stdin ends the shell's input, so it exits and the read below reaches end of
        // stream.
        localDataOutputStream.close();
        read(testProcess.getInputStream());
        try {
            testProcess.waitFor();
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets callers see the interruption; finally destroys the
            // process either way.
            Thread.currentThread().interrupt();
        } finally {
            testProcess.destroy();
        }
    }

    /**
     * 读取命令执行结果
     */
    public static String read(InputStream iStrem) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            byte[] bRe = new byte[4096];

            int len = -1;
            while ((len = iStrem.read(bRe)) != -1) {
                // On IOException the text read so far is still returned.
                stringBuilder.append(new String(bRe, 0, len));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 直接频繁写入发送命令
     */
    public static void write(DataOutputStream out, String command) {
        try {
            // Nothing is flushed here, so the caller must flush when the command has to reach the
            // process.
            out.writeBytes(command + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
