/*
 * Serializable value for one item holding an id, title, image name and subtitle, of which only id
 * and title have getters. Being serializable lets SliderFragment keep a list of them in its
 * arguments.
 */
package com.rendalor.englishforkids;

import java.io.Serializable;

public class ItemModel implements Serializable
{

    private int id;
    private String title;
    private String imageName;
    private String subtitle;



    public int getId(){
        return id;
    }

    public String getTitle(){
        return title;
    }


    public ItemModel() {
    }

    public ItemModel(int id, String title, String imageName, String subtitle)
    {
        this.id = id;
        this.title = title;
        this.imageName = imageName;
        this.subtitle = subtitle;
    }
}
