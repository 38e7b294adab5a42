/*
 * Holds one content entry (title, content string, description and two thumbnail strings) and
 * builds lists of them from a JSON array. getContentList walks the array and passes each element
 * to getContentFromJson, which copies only keys that are present and non-null. Category calls
 * getContentList for each category's "Content" array.
 */
package com.belrenix.mixprocombo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataContent {
    public static String tag = "Content";
    String Title,Content,Thumbnail,Description,ThumbnailLarge;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public String getContent() {
        return Content;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getThumbnailLarge() {
        return ThumbnailLarge;
    }

    public void setThumbnailLarge(String thumbnailLarge) {
        ThumbnailLarge = thumbnailLarge;
    }

    /**
     * A null or empty array yields an empty list. An element that cannot be read as an object ends
     * the loop after logging, and the entries added before it are kept.
     */
    public static ArrayList<DataContent> getContentList(JSONArray jsonArray){
        ArrayList<DataContent> dataContentArrayList = new ArrayList<>();
        try {
            if (jsonArray != null && jsonArray.length()>0){
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    dataContentArrayList.add(getContentFromJson(jsonObject));
                }
            }
        }catch (Exception e){
            Logcat.e(tag,"Error : "+ e.toString());
        }
        return dataContentArrayList;
    }

    /**
     * Fields whose keys are missing or null stay null. A JSONException ends the copying without
     * logging, and the object is returned with whatever fields were set before it.
     */
    private static DataContent getContentFromJson(JSONObject jsonObject){
        DataContent content = new DataContent();
        try{

            if (jsonObject.has("Title") && !jsonObject.isNull("Title")){
                content.setTitle(jsonObject.getString("Title"));
            }
            if (jsonObject.has("Thumbnail") && !jsonObject.isNull("Thumbnail")){
                content.setThumbnail(jsonObject.getString("Thumbnail"));
            }
            if (jsonObject.has("Thumbnail_Large") && !jsonObject.isNull("Thumbnail_Large")){
                content.setThumbnail(jsonObject.getString("Thumbnail_Large"));
            }
            if (jsonObject.has("Thumbnail_Large") && !jsonObject.isNull("Thumbnail_Large")){
                content.setThumbnailLarge(jsonObject.getString("Thumbnail_Large"));
            }
            // The Content value is what GameAdapter sends to WebActivity under the "link" extra.
            if (jsonObject.has("Content") && !jsonObject.isNull("Content")){
                content.setContent(jsonObject.getString("Content"));
            }
            if (jsonObject.has("Description") && !jsonObject.isNull("Description")){
                content.setDescription(jsonObject.getString("Description"));
            }
        }catch (JSONException e){

        }
        return content;
    }
}
