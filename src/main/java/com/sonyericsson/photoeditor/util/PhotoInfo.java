package com.sonyericsson.photoeditor.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Information of a styled photo, kept as a JSON object in the MediaStore DESCRIPTION text.
 */
public final class PhotoInfo {

    private PhotoInfo() {
    }

    /**
     * Parses the DESCRIPTION text of a photo.
     *
     * @param json the DESCRIPTION text, may be null
     * @return the photo info, or null if the text is null or not a JSON object
     */
    public static PhotoInfo fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            new JSONObject(json);
            return new PhotoInfo();
        } catch (JSONException e) {
            return null;
        }
    }
}
