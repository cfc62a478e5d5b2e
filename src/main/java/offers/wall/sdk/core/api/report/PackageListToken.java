package offers.wall.sdk.core.api.report;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import offers.wall.sdk.core.api.report.model.InstalledPackage;

/** Gson type of the stored package list. */
public class PackageListToken extends TypeToken<ArrayList<InstalledPackage>> {
    public PackageListToken(PackageUploader uploader) {
    }
}
