/*
 * Holds one intro page's five values, with Lombok generating the getters and setters that Builder
 * and TutorialActivity call. As a Parcelable it writes its fields in a fixed order in
 * writeToParcel, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.zalledor.tutorial.library;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of the intro: title, content and summary text, a top drawable and a background colour.
 */
@Getter
@Setter
public class Step implements Parcelable {
    private String title;
    private String content;
    private String summary;
    private int drawable;
    private int backgroundColor;

    public Step() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing or adding a field in one place and
     * not the other shifts every later value. Being protected, it can be called by a subclass
     * constructor, which then reads its own fields after these five.
     */
    protected Step(Parcel in) {
        title = in.readString();
        content = in.readString();
        summary = in.readString();
        drawable = in.readInt();
        backgroundColor = in.readInt();
    }

    public static final Creator<Step> CREATOR = new Creator<Step>() {
        @Override
        public Step createFromParcel(Parcel in) {
            return new Step(in);
        }

        @Override
        public Step[] newArray(int size) {
            return new Step[size];
        }
    };

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(summary);
        dest.writeInt(drawable);
        dest.writeInt(backgroundColor);
    }

    /**
     * Wraps one fresh Step; each setter sets that field and returns the builder, so calls chain.
     */
    public static class Builder {

        /**
         * build() hands out this same instance, so setters called after build() still change the
         * step already returned.
         */
        private Step step;

        public Builder() {
            step = new Step();
        }

        public Step build() {
            return step;
        }

        public Step.Builder setTitle(String t) {
            step.setTitle(t);
            return this;
        }

        public Step.Builder setContent(String c) {
            step.setContent(c);
            return this;
        }

        public Step.Builder setSummary(String c) {
            step.setSummary(c);
            return this;
        }

        public Step.Builder setDrawable(int d) {
            step.setDrawable(d);
            return this;
        }

        public Step.Builder setBackgroundColor(int color) {
            step.setBackgroundColor(color);
            return this;
        }
    }
}
