/*
 * Callback that receives the product id of a tapped SKU row.
 */
package app.picker;

public interface OnSkuSelectedListener {
    void onSkuSelected(String sku);
}
