package offerwall.sdk.core.base.net;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<DataType> {

    @SerializedName("d")
    private DataType data;

    @SerializedName("c")
    private int code;

    @SerializedName("m")
    private String message;

    public BaseResponse() {
    }

    public DataType getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
