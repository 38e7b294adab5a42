/*
 * Turns a JSON array of category objects into a list of Category values. Each value carries an ID,
 * a name, an icon string and its own list of DataContent parsed from a nested "Content" array.
 * getCategoryList walks the array and hands each element to getCategoryFromJson, which reads only
 * keys that are present and non-null.
 */
package com.belrenix.mixprocombo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Category {
    public static String tag = "Category";
    String Name,Icon;
    ArrayList<DataContent> dataContentArrayList;
    int ID;

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public ArrayList<DataContent> getDataContentArrayList() {
        return dataContentArrayList;
    }

    public void setDataContentArrayList(ArrayList<DataContent> dataContentArrayList) {
        this.dataContentArrayList = dataContentArrayList;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }


    /**
     * Returns an empty list for a null or empty array. If reading an element throws, the loop
     * stops and the error is logged, but the categories parsed before it are still returned, so
     * the list can be shorter than the array.
     */
    public static ArrayList<Category> getCategoryList(JSONArray jsonArray){
            ArrayList<Category> categoryArrayList = new ArrayList<>();
        try {
            if (jsonArray != null && jsonArray.length()>0){
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    categoryArrayList.add(getCategoryFromJson(jsonObject));
                }
            }
        }catch (Exception e){
            Logcat.e(tag,"Error : "+ e.toString());
        }
        return categoryArrayList;
    }

    /**
     * Missing or null keys leave the defaults: ID 0, and a null name, icon and content list. For
     * example, {"ID":3,"Name":"Racing"} gives ID 3, name Racing, a null icon and a null list.
     */
    private static Category getCategoryFromJson(JSONObject jsonObject){
        Category category = new Category();
        try{
            if (jsonObject.has("ID") && !jsonObject.isNull("ID")){
                category.setID(jsonObject.getInt("ID"));
            }
            if (jsonObject.has("Name") && !jsonObject.isNull("Name")){
                category.setName(jsonObject.getString("Name"));
            }
            if (jsonObject.has("Icon") && !jsonObject.isNull("Icon")){
                category.setIcon(jsonObject.getString("Icon"));
            }
            if (jsonObject.has("Content") && !jsonObject.isNull("Content")){
                category.setDataContentArrayList(DataContent.getContentList(jsonObject.getJSONArray("Content")));
            }
        }catch (JSONException e){
            Logcat.e(tag,"Error : "+ e.toString());
        }
        return category;
    }
}
