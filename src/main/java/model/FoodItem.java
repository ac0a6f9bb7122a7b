package model;

import com.talnotec.increase.height.heightincrease.platform.model.Serving;

import java.util.List;

/**
 * A food with its servings: a search result, a custom food or a food in a meal. Stored in the
 * Food table of recipe_database; scale is the number of servings eaten and defaultServingIndex
 * the serving picked.
 */
public class FoodItem {
    public List<Serving> servings;
    public boolean isFavorite;
    public float scale = 1f;
    public int defaultServingIndex;
    private String name;
    private String url;
    private String type;
    private Long id;
    private String description;
    private String brandName;

    public List<Serving> getServings() {
        return servings;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
