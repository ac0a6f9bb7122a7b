/*
 * Downloads a zip from the audio_url input into cache/temp.zip, extracts it into
 * destination_folder under the app's files directory, then deletes the zip. Any exception during
 * the download or the folder setup makes the worker return Failure. unzip catches its own errors,
 * so an extraction that stops early still ends in Success.
 */
package com.talnotec.increase.height.heightincrease.utils;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DownloadAndUnzipWorker extends Worker {

    public DownloadAndUnzipWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {

        try {
            String url = getInputData().getString("audio_url");
            String destinationFolder = getInputData().getString("destination_folder");
            Log.d("DownloadAndUnzipWorker","url ="+url);
            // The file name is fixed, so every run writes the same cache file and overwrites what
            // an earlier run left there.
            File temp = new File(getApplicationContext().getCacheDir(), "temp.zip");
            // The stream is opened through the Firebase Performance wrapper so the request is
            // measured. A null or malformed url makes the URL constructor throw, which ends in
            // Failure.
            try (InputStream inputStream = FirebasePerfUrlConnection.openStream(new URL(url))) {
                if(!temp.exists()) temp.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(temp)) {

                    byte byteArray[] = new byte[1024];
                    int count = -1;

                    // Bytes are copied in 1 KB chunks until read returns -1 at the end of the
                    // stream.
                    while ((count = inputStream.read(byteArray)) > 0) {
                        fileOutputStream.write(byteArray, 0, count);
                    }
                }
            }

            File destination = new File(getApplicationContext().getFilesDir(), destinationFolder);
            if (!destination.exists())
                destination.mkdirs();

            unzip(temp, getApplicationContext().getFilesDir().getPath() + "/" + destinationFolder);
            temp.delete();
            Log.d("DownloadAndUnzipWorker","download audio success ");
            return new ListenableWorker.Result.Success();
        } catch (Exception e) {
            Log.d("DownloadAndUnzipWorker","download audio fail ="+e);
            e.printStackTrace();
        }

        return new ListenableWorker.Result.Failure();
    }

    /**
     * Extracts each entry of zipFile beneath location, creating folders for directory entries and
     * streaming file entries in 1 KB chunks. The first exception stops extraction and is printed,
     * and it is not passed to the caller.
     */
    public static void unzip(File zipFile, String location) {
        try {
            try (ZipInputStream inputStream = new ZipInputStream(
                    new BufferedInputStream(new FileInputStream(zipFile)))) {
                ZipEntry zipEntry;
                int count;

                while ((zipEntry = inputStream.getNextEntry()) != null) {
                    File file = new File(location, zipEntry.getName());
                    File dir = new File(location);
                    String dirPath = dir.getCanonicalPath();
                    String filePath = file.getCanonicalPath();
                    // An entry's canonical path must equal location or begin with location plus a
                    // separator. For location /files/audio, the entry ../x resolves to /files/x
                    // and throws. Because the separator is part of the check, a sibling such as
                    // /files/audio2 is also rejected.
                    if (!filePath.equals(dirPath) && !filePath.startsWith(dirPath + File.separator)) {
                        throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", location));
                    }

                    if (!zipEntry.isDirectory()) {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            byte[] bytes = new byte[1024];
                            while ((count = inputStream.read(bytes)) != -1) {
                                fileOutputStream.write(bytes, 0, count);
                            }
                        }

                    } else {
                        file.mkdirs();
                    }
                    // Closing the entry moves the stream to the next entry for getNextEntry.
                    inputStream.closeEntry();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
