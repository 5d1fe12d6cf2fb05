/*
 * A tutorial Step that also carries an array of permission strings, built with a fluent Builder
 * and sent between components as a Parcelable. The parcel constructor and writeToParcel handle the
 * Step fields through the superclass first and the array after them, and CREATOR rebuilds
 * instances from a parcel.
 */
package com.zalledor.tutorial.library;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;

import lombok.Getter;

@RequiresApi(Build.VERSION_CODES.M)
public class PermissionStep extends Step implements Parcelable {

    @Getter
    private String[] permissions;

    public PermissionStep() {
        super();
    }

    /**
     * Reads must mirror writeToParcel, with superclass fields first and the array last, or values
     * would be read from the wrong positions.
     */
    protected PermissionStep(Parcel in) {
        super(in);
        permissions = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringArray(permissions);
    }

    public static final Creator<PermissionStep> CREATOR = new Creator<PermissionStep>() {
        @Override
        public PermissionStep createFromParcel(Parcel in) {
            return new PermissionStep(in);
        }

        @Override
        public PermissionStep[] newArray(int size) {
            return new PermissionStep[size];
        }
    };

    /**
     * The builder creates one step when it is constructed, and build returns that same object, so
     * setter calls made after build still change it.
     */
    public static class Builder {

        private PermissionStep step;

        public Builder() {
            step = new PermissionStep();
        }

        public PermissionStep build() {
            return step;
        }

        public PermissionStep.Builder setTitle(String t) {
            step.setTitle(t);
            return this;
        }

        public PermissionStep.Builder setContent(String c) {
            step.setContent(c);
            return this;
        }

        public PermissionStep.Builder setSummary(String c) {
            step.setSummary(c);
            return this;
        }

        public PermissionStep.Builder setDrawable(int d) {
            step.setDrawable(d);
            return this;
        }

        public PermissionStep.Builder setBackgroundColor(int color) {
            step.setBackgroundColor(color);
            return this;
        }

        /**
         * The caller's array reference is stored directly, so later changes to that array show up
         * in the step.
         */
        public PermissionStep.Builder setPermissions(String[] permissions) {
            step.permissions = permissions;
            return this;
        }

    }
}
