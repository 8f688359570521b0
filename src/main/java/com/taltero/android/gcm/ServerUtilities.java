/*
 * Reports this device to a push server through JSON POST requests, sending either a registration
 * record or a push-status record. register checks the device and manifest through GCMRegistrar. If
 * no registration id is stored it starts GCM registration; if an id exists but the server flag is
 * off, it runs a RegisterTask whose background work is registerToService. logPushResult runs a
 * PushLogTask whose background work is logPushResultService. The most recent task of each kind is
 * kept in a static field so onDestroy can cancel it, and the task clears that field when it
 * finishes.
 */
package com.taltero.android.gcm;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class used to communicate with the push server.
 */
public final class ServerUtilities {
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	private static final String APP_ID = "YOUR_APP_ID";

    public static final String STATUS_CREATE_USERINFO = "1";
	public static final String STATUS_RECIVIE_MSG_INSTALLED = "1001";
	public static final String STATUS_RECIVIE_MSG_NEW_APP = "1002";

    /**
     * Request key for the status value; the response check in registerToService reads the same
     * name as a literal.
     */
    private static final String status = "status";

    private static String serverUrl = "https://push.example/gcm/boss/createUserInfo.do";

    private static String serverLogUrl = "https://push.example/gcm/boss/receivePushStatus.do";

    /**
     * Each of these fields holds the most recently started task of its kind. Starting another task
     * replaces the reference without cancelling the earlier one, so onDestroy reaches only the
     * latest.
     */
    static AsyncTask mRegisterTask;
    static AsyncTask mreceivePushStatusTask;
    /**
     * Stays null until setRCGcmOperation supplies an implementation.
     */
    static RCGcmInappOperation OPERATION = null;

    /**
     * Registers the device with GCM, or with the server if a GCM
     * registration id already exists but the server does not know it yet.
     *
     * @param context application context.
     */
    public static void register(final Context context) {
        // Make sure the device has the proper dependencies.
        GCMRegistrar.checkDevice(context);

        // Make sure the manifest permissions was properly set
        GCMRegistrar.checkManifest(context);

        String regId = GCMRegistrar.getRegistrationId(context);

        // An empty id means GCM registration has not happened yet, so only that is started here.
        // The server call runs only for an existing id whose server flag is still false.
        if (regId.equals("")) {
            GCMRegistrar.register(context, SENDER_ID);

        } else if (!GCMRegistrar.isRegisteredOnServer(context)) {
            registerUserID(context, regId);
        }

    }

    /**
     * cancel(true) may interrupt a request that is already running; GCMRegistrar.onDestroy runs
     * whether or not any task was pending.
     */
    public static void onDestroy(Context context) {
        if (mRegisterTask != null) {
            mRegisterTask.cancel(true);
        }
        if (mreceivePushStatusTask != null) {
            mreceivePushStatusTask.cancel(true);
        }
        GCMRegistrar.onDestroy(context);

    }

    static void registerUserID(final Context context, final String regId) {
        // The reference is stored before execute so that onDestroy can cancel the task while it
        // runs. The three null arguments are never read by doInBackground.
        mRegisterTask = new RegisterTask(context, regId);
        mRegisterTask.execute(new Void[]{null, null, null});
    }

    static void logPushResult(final Context context, final String pushID, final String pushStatus) {
        // PushLogTask clears this field only while it still points to that same task, so a newer
        // task started meanwhile stays cancellable.
        mreceivePushStatusTask = new PushLogTask(context, pushID, pushStatus);
        mreceivePushStatusTask.execute(new Void[]{null, null, null});
    }

    /**
     * Sends pushStatus under both the status key and the pushResult key. The response body is read
     * to the end and then discarded, and failures are only printed, with no return value or retry.
     */
    static void logPushResultService(final Context context, final String pushID, final String pushStatus) {
        HttpURLConnection connection = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pushID", pushID);
            jsonObject.put("appID", APP_ID);
            jsonObject.put("packageName", MetaHelper.getAppName(context));
            jsonObject.put(status, pushStatus);
            jsonObject.put("deviceID", MetaHelper.getImsi(context));
            jsonObject.put("clientMac", MetaHelper.getMACAddress(context));
            jsonObject.put("osVersion", MetaHelper.getOsVersion(context));
            jsonObject.put("language", MetaHelper.getLanguage(context));
            jsonObject.put("timeZone", MetaHelper.getTimeZone(context));
            jsonObject.put("timeZoneID", MetaHelper.getTimeZoneId(context));
            jsonObject.put("pushResult", pushStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            // Connect and read each time out after 5000 ms, and a timeout arrives as an
            // IOException that is handled below.
            connection = (HttpURLConnection) pushServerUrl(serverLogUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            byte[] entity = jsonObject.toString().getBytes("UTF-8");
            out = connection.getOutputStream();
            out.write(entity);
            in = connection.getInputStream();
            // The preceding getInputStream call sends the request. An HTTP error status makes it
            // throw IOException, so no body is read in that case.
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            StringBuilder response = new StringBuilder();
            char[] buffer = new char[1024];
            int read;
            // Reads up to 1024 chars per call until -1 marks the end of the stream, appending only
            // the count actually read so a short final chunk adds no stale chars.
            while ((read = reader.read(buffer, 0, buffer.length)) != -1) {
                response.append(new String(buffer, 0, read));
            }
            reader.close();

        } catch (ConnectException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // out or in is still null when opening or writing failed earlier. The empty catch
                // absorbs the resulting exception so that the connection is still disconnected.
                out.close();
            } catch (Exception e) {
            }

            try {
                in.close();
            } catch (Exception e) {
            }

            if (null != connection) {
                connection.disconnect();
            }
        }
    }

    /**
     * Register this account with the server.
     *
     * @param context application context.
     * @param userKey   user token.
     */
    static void registerToService(final Context context, final String userKey) {
        HttpURLConnection connection = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userKey", userKey);
            jsonObject.put("appID", APP_ID);
            jsonObject.put("packageName", MetaHelper.getAppName(context));
            jsonObject.put(status, STATUS_CREATE_USERINFO);
            jsonObject.put("deviceID", MetaHelper.getImsi(context));
            jsonObject.put("clientMac", MetaHelper.getMACAddress(context));
            jsonObject.put("osVersion", MetaHelper.getOsVersion(context));
            jsonObject.put("language", MetaHelper.getLanguage(context));
            jsonObject.put("timeZone", MetaHelper.getTimeZone(context));
            jsonObject.put("timeZoneID", MetaHelper.getTimeZoneId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputStream in = null;
        OutputStream out = null;
        // Stays null unless the whole response was read without an exception.
        String result = null;
        try {
            connection = (HttpURLConnection) pushServerUrl(serverUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            byte[] entity = jsonObject.toString().getBytes("UTF-8");
            out = connection.getOutputStream();
            out.write(entity);
            in = connection.getInputStream();
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            StringBuilder response = new StringBuilder();
            char[] buffer = new char[1024];
            int read;
            while ((read = reader.read(buffer, 0, buffer.length)) != -1) {
                response.append(new String(buffer, 0, read));
            }
            reader.close();
            result = response.toString();
        } catch (ConnectException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception e) {
            }

            try {
                in.close();
            } catch (Exception e) {
            }

            if (null != connection) {
                connection.disconnect();
            }
        }
        try {
            // A null result makes this constructor throw, which ends in the catch below. For
            // example, a body of {"status":0} passes the check and sets the server flag to true,
            // while {"status":-1} or a body without status leaves the flag unchanged.
            JSONObject resJson = new JSONObject(result);
            if (resJson.has("status")) {
                int resStatus = resJson.getInt("status");
                if (resStatus >= 0) {
                    // registration succeeded
                    GCMRegistrar.setRegisteredOnServer(context, true);
                    return;
                }
            }
        } catch (Exception e) {
            // No valid response; the device stays marked as not registered on the server.
        }

    }

    // The push.server setting, when set, replaces the scheme://host part of the URLs above.
    private static URL pushServerUrl(String url) throws IOException {
        String server = System.getProperty("push.server");
        return new URL(server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server));
    }

    static void unregister(final Context context,
                           final String regId) {
    }

    public static void setRCGcmOperation(
            RCGcmInappOperation operation) {
        // Replaces any earlier operation; passing null clears it.
        OPERATION = operation;
    }
}
