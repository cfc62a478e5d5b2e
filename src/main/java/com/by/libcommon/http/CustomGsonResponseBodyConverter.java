/*
 * Turns a response body into T by reading the JSON envelope, accepting only code 200, decrypting
 * its data string and parsing the plaintext with the Gson adapter; every failure surfaces as an
 * ApiException.
 */
package com.by.libcommon.http;

import com.by.libcommon.AppGlobalss;
import com.by.libcommon.AtyContainer;
import com.by.libcommon.R;
import com.by.libcommon.sign.CryptoUtils;
import com.by.libcommon.utils.CommonUtils;
import com.by.libcommon.utils.ZToast;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Static and unsynchronized: any call's code-200 envelope overwrites it, even if that response
     * later fails.
     */
    public static long serverTime;
    public final TypeAdapter<T> adapter;
    public final Gson gson;
    public static final String TAG="CustomGsonResponseBodyConverter";

    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) {
        // Default error, code -2 with the no_net text, kept for any failure not reassigned below,
        // such as non-JSON text or a parse error.
        ApiException apiException = new ApiException(-2, AppGlobalss.getApplication().getString(R.string.no_net), null);
        try {
            String jsonString = value.string();
            JSONObject jsonObject = new JSONObject(jsonString);

            // optInt gives 0 for a missing or non-numeric code, which takes the error branch.
            int code = jsonObject.optInt("code");
            String decryptedData;
            if (200 == code) {

                String data = jsonObject.optString("data");
                serverTime = jsonObject.optLong("time");
                // Empty data returns null, so the caller gets a null body.
                if (CommonUtils.Companion.getInstance().isStringEmpty(data)) {
                    return null;
                }

                decryptedData = CryptoUtils.decryptJson(data);
                if (CommonUtils.Companion.getInstance().isStringEmpty(decryptedData)) {
                    // Shows a toast and throws with code 200.
                    apiException = new ApiException(code, AppGlobalss.getApplication().getString(R.string.processing_of_the_returned_data), null);
                    ZToast.INSTANCE.showToast(AtyContainer.Companion.getInstance().currentActivity(), R.string.processing_of_the_returned_data);
                    throw apiException;
                }

            } else {
                // For example, code 401 becomes ApiException(401, msg), which the catch rethrows
                // unchanged.
                apiException = new ApiException(code, jsonObject.optString("msg"), null);
                throw apiException;
            }

            MediaType contentType = value.contentType();
            // One charset, taken from the content type or else UTF-8, both encodes and decodes the
            // plaintext.
            Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
            InputStream inputStream = new ByteArrayInputStream(decryptedData.getBytes(charset));
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            JsonReader jsonReader = gson.newJsonReader(inputStreamReader);

            T result = adapter.read(jsonReader);
            // Trailing content fails here and surfaces as the default -2 exception.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }

            return result;
        } catch (Exception e) {
            // Other exceptions are replaced and their cause is dropped.
            throw  apiException;
        } finally {
            // Runs on every path, including the null return.
            value.close();
        }
    }
}
