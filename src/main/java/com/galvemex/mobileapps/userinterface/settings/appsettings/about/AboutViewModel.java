package com.galvemex.mobileapps.userinterface.settings.appsettings.about;

import androidx.databinding.Bindable;

import com.galvemex.mobileapps.userinterface.BuildConfig;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;

/**
 * Controls the behaviour and state of the about screen within app settings.
 */
public final class AboutViewModel extends ViewModelBase {

    /**
     * Gets the formatted version number.
     * @return The formatted version number.
     */
    @Bindable
    public String getVersion() {
        // Delegates to getVersionName, so the displayed version and the version name cannot drift
        // apart.
        return getVersionName();
    }

    /**
     * Gets the git commit hash this build is built on.
     * @return The git commit hash this build is built on.
     */
    @Bindable
    public String getCommitHash() {
        // It is shown only when getIsBuildCommitHashVisible returns true.
        return BuildConfig.GitHash;
    }

    /**
     * Gets whether the git commit hash is shown.
     * @return Whether the git commit hash is shown.
     */
    @Bindable
    public boolean getIsBuildCommitHashVisible() {
        // Always false, so the commit hash row stays hidden.
        return false;
    }

    /**
     * Gets the app version code.
     * @return The app version code
     */
    @Bindable
    public int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    /**
     * Gets the app version name.
     * @return The app version name
     */
    @Bindable
    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
