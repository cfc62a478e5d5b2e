package offers.wall.sdk.core.api.report.model;

/** An app the user has installed, as stored in youmi_installed_packages. */
public class InstalledPackage {
    private String packageName;
    private String versionName;
    private String lastInstallTaskId;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setLastInstallTaskId(String lastInstallTaskId) {
        this.lastInstallTaskId = lastInstallTaskId;
    }
}
