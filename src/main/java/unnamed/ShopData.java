package unnamed;

// The ids of the items the shop offers, as the server sent them last.
public final class ShopData {
    public static int[] itemIds;
}
