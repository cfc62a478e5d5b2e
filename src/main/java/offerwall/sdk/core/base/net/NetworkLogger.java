package offerwall.sdk.core.base.net;

import androidx.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp网络日志拦截
 *
 */
public class NetworkLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(@NonNull String message) {
        // 不输出任何日志
    }
}
