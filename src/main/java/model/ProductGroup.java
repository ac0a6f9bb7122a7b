package model;

import java.util.ArrayList;

/** One group of the shopping list: its id and its products. */
public class ProductGroup {
    public int id;
    public ArrayList<String> products = new ArrayList<>();
}
