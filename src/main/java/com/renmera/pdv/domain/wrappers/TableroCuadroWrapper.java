/*
 * Turns one board button and its ItemTableroVista into a grid cell description: its span, weights,
 * row and column, background (a color hex or an image path), font flags and a numeric view type.
 * The four static factories differ only in span and weight, as rows by columns: 2x2, 1x2, 2x1 or
 * 1x1. Each then runs the same steps: resolve img through Color.getColorPorNombre or imagePath,
 * copy the font settings, compute the view type, place the cell with setRowColumn, and set hasItem
 * from the PLU id. The result is a mutable bean, and any setter can overwrite what a factory
 * computed.
 */
package com.renmera.pdv.domain.wrappers;

import com.renmera.pdv.domain.Color;
import com.renmera.pdv.domain.entity.vistas.ItemTableroVista;

public class TableroCuadroWrapper {


    /**
     * Spans count the grid rows and columns the cell covers. Each factory sets them to 1 or 2,
     * together with matching weights.
     */
    private int rowSpan;
    private int columnSpan;
    /**
     * These are the zero-based grid position, filled by setRowColumn. The row comes from the
     * button number's characters from index 2 on. The column comes from its whole value and is 0
     * to 4, or -1 when that value is 0 or less.
     */
    private int row;
    private int column;
    /**
     * This holds a hex from Color.getRgbHex, a slash-separated image path, or null when the item's
     * img is null.
     */
    private String colorImage;
    private boolean hasItem;

    /**
     * The weights mirror the spans in each factory, stored as floats, so a 2x2 cell has weight 2
     * along both axes.
     */
    private float columnWeight;
    private float rowWeight;
    private ItemTableroVista itemAspecto;
    private boolean letraBlanca;
    private boolean letraNegrita;
    private int tamanioLetra;
    /**
     * Holds one of the codes 1 to 6 produced by getViewType.
     */
    private int viewType;

    /**
     * The whole string must parse as an int, or NumberFormatException is thrown before either
     * field changes. calculateRow also needs at least three characters, and a failure there comes
     * after column is already set. For example, "015" parses to 15, which gives column 1, and its
     * character "5" gives row 4.
     */
    public void setRowColumn(String buttonNumber) {
        int number = Integer.parseInt(buttonNumber);
        this.column = calculateColumn(number);
        this.row = calculateRow(buttonNumber);
    }

    /**
     * Reads the digits from index 2 on and shifts them to zero-based, with 0 wrapping to the last
     * row: "017" gives 6 and "020" gives 9. With three-character input, the row stays within 0 to
     * 9. A string shorter than three characters makes substring or parseInt throw.
     */
    private int calculateRow(String number) {
        int intNumber = Integer.parseInt(number.substring(2));
        if(intNumber == 0)
            return 9;
        return intNumber - 1;
    }

    /**
     * Bands of ten map onto columns 0 to 4 twice: 1 to 50 and 51 to 100 share the same five
     * columns, so 15 and 65 both give 1. Everything above 90 lands in column 4, for example 120.
     * Zero or negative numbers fall through to -1.
     */
    private int calculateColumn(int number) {
        if ((number > 0 && number <= 10) || (number > 50 && number <= 60))
            return 0;

        if ((number > 10 && number <= 20) || (number > 60 && number <= 70))
            return 1;

        if ((number > 20 && number <= 30) || (number > 70 && number <= 80))
            return 2;

        if ((number > 30 && number <= 40) || (number > 80 && number <= 90))
            return 3;

        if ((number > 40 && number <= 50) || (number > 90)) // Mayor a 90 aplica para los botones a partir del 91
            return 4;

        return -1;
    }

    /**
     * Builds a cell two rows tall and two columns wide. itemAspecto must be non-null because it is
     * read at once. buttonNumber follows setRowColumn's rules, and its exceptions propagate, so no
     * wrapper is returned on bad input.
     */
    public static TableroCuadroWrapper createCuadroDobleDoble(String buttonNumber, ItemTableroVista itemAspecto) {
        TableroCuadroWrapper tableroCuadroWrapper = new TableroCuadroWrapper();
        tableroCuadroWrapper.setRowSpan(2);
        tableroCuadroWrapper.setColumnSpan(2);
        tableroCuadroWrapper.setRowWeight(2);
        tableroCuadroWrapper.setColumnWeight(2);
        // When getColorPorNombre returns anything but Color.IMAGEN, its hex value is stored.
        // Otherwise img is a path, kept from after the first "Pdv\" (whole when it has none) with
        // backslashes turned into slashes, so "C:\Pdv\img\a.png" becomes "img/a.png".
        if (itemAspecto.getImg() != null) {
            Color color = Color.getColorPorNombre(itemAspecto.getImg());
            if (color != Color.IMAGEN) {
                tableroCuadroWrapper.setColorImage(color.getRgbHex());
            } else {
                tableroCuadroWrapper.setColorImage(imagePath(itemAspecto.getImg()));
            }
        }
        // Only the value 1 turns a flag on; 0 or any other value leaves it off.
        tableroCuadroWrapper.setLetraBlanca(itemAspecto.getLetraBlanca() == 1);
        tableroCuadroWrapper.setLetraNegrita(itemAspecto.getLetraNegrita() == 1);
        tableroCuadroWrapper.setTamanioLetra(itemAspecto.getTamanioLetra());
        // The view type is decided from isImagen, independently of whether getColorPorNombre
        // returned Color.IMAGEN above.
        tableroCuadroWrapper.setViewType(getViewType(itemAspecto));
        tableroCuadroWrapper.setRowColumn(buttonNumber);
        tableroCuadroWrapper.setItemAspecto(itemAspecto);
        // hasItem depends only on the PLU id, so a cell can carry color, text and font settings
        // while still reporting no item.
        tableroCuadroWrapper.setHasItem(itemAspecto.getPluId() != null);
        return tableroCuadroWrapper;
    }

    /**
     * Follows the same steps as createCuadroDobleDoble, but for one row and two columns.
     */
    public static TableroCuadroWrapper createCuadroDobleHorizontal(String buttonNumber, ItemTableroVista itemAspecto) {
        TableroCuadroWrapper tableroCuadroWrapper = new TableroCuadroWrapper();
        tableroCuadroWrapper.setRowSpan(1);
        tableroCuadroWrapper.setColumnSpan(2);
        tableroCuadroWrapper.setRowWeight(1);
        tableroCuadroWrapper.setColumnWeight(2);
        if (itemAspecto.getImg() != null) {
            Color color = Color.getColorPorNombre(itemAspecto.getImg());
            if (color != Color.IMAGEN) {
                tableroCuadroWrapper.setColorImage(color.getRgbHex());
            } else {
                tableroCuadroWrapper.setColorImage(imagePath(itemAspecto.getImg()));
            }
        }
        tableroCuadroWrapper.setLetraBlanca(itemAspecto.getLetraBlanca() == 1);
        tableroCuadroWrapper.setLetraNegrita(itemAspecto.getLetraNegrita() == 1);
        tableroCuadroWrapper.setTamanioLetra(itemAspecto.getTamanioLetra());
        tableroCuadroWrapper.setViewType(getViewType(itemAspecto));
        tableroCuadroWrapper.setRowColumn(buttonNumber);
        tableroCuadroWrapper.setItemAspecto(itemAspecto);
        tableroCuadroWrapper.setHasItem(itemAspecto.getPluId() != null);
        return tableroCuadroWrapper;
    }

    /**
     * Follows the same steps as createCuadroDobleDoble, but for two rows and one column.
     */
    public static TableroCuadroWrapper createCuadroDobleVertical(String buttonNumber, ItemTableroVista itemAspecto) {
        TableroCuadroWrapper tableroCuadroWrapper = new TableroCuadroWrapper();
        tableroCuadroWrapper.setRowSpan(2);
        tableroCuadroWrapper.setColumnSpan(1);
        tableroCuadroWrapper.setRowWeight(2);
        tableroCuadroWrapper.setColumnWeight(1);
        if (itemAspecto.getImg() != null) {
            Color color = Color.getColorPorNombre(itemAspecto.getImg());
            if (color != Color.IMAGEN) {
                tableroCuadroWrapper.setColorImage(color.getRgbHex());
            } else {
                tableroCuadroWrapper.setColorImage(imagePath(itemAspecto.getImg()));
            }
        }
        tableroCuadroWrapper.setLetraBlanca(itemAspecto.getLetraBlanca() == 1);
        tableroCuadroWrapper.setLetraNegrita(itemAspecto.getLetraNegrita() == 1);
        tableroCuadroWrapper.setTamanioLetra(itemAspecto.getTamanioLetra());
        tableroCuadroWrapper.setViewType(getViewType(itemAspecto));
        tableroCuadroWrapper.setRowColumn(buttonNumber);
        tableroCuadroWrapper.setItemAspecto(itemAspecto);
        tableroCuadroWrapper.setHasItem(itemAspecto.getPluId() != null);
        return tableroCuadroWrapper;
    }

    /**
     * Follows the same steps as createCuadroDobleDoble, but for a single one-by-one cell.
     */
    public static TableroCuadroWrapper createCuadroSencillo(String buttonNumber, ItemTableroVista itemAspecto) {
        TableroCuadroWrapper tableroCuadroWrapper = new TableroCuadroWrapper();
        tableroCuadroWrapper.setRowSpan(1);
        tableroCuadroWrapper.setColumnSpan(1);
        tableroCuadroWrapper.setRowWeight(1);
        tableroCuadroWrapper.setColumnWeight(1);
        if (itemAspecto.getImg() != null) {
            Color color = Color.getColorPorNombre(itemAspecto.getImg());
            if (color != Color.IMAGEN) {
                tableroCuadroWrapper.setColorImage(color.getRgbHex());
            } else {
                tableroCuadroWrapper.setColorImage(imagePath(itemAspecto.getImg()));
            }
        }
        tableroCuadroWrapper.setLetraBlanca(itemAspecto.getLetraBlanca() == 1);
        tableroCuadroWrapper.setLetraNegrita(itemAspecto.getLetraNegrita() == 1);
        tableroCuadroWrapper.setTamanioLetra(itemAspecto.getTamanioLetra());
        tableroCuadroWrapper.setViewType(getViewType(itemAspecto));
        tableroCuadroWrapper.setRowColumn(buttonNumber);
        tableroCuadroWrapper.setItemAspecto(itemAspecto);
        tableroCuadroWrapper.setHasItem(itemAspecto.getPluId() != null);
        return tableroCuadroWrapper;
    }

    /**
     * The image path shared by the four factories: what follows the first "Pdv\" (the whole path
     * when it has none), with backslashes turned into slashes.
     */
    private static String imagePath(String urlImagen) {
        // The +4 skips the four characters of "Pdv\" found by the first indexOf. replaceAll takes
        // a regex, and the literal "\\\\" is the regex for one backslash. So "a\Pdv\Pdv\b.png"
        // becomes "Pdv/b.png".
        return urlImagen.substring(urlImagen.contains("Pdv\\") ? urlImagen.indexOf("Pdv\\") + 4 : 0).replaceAll("\\\\", "/");
    }

    /**
     * Codes the cell layout from three checks in order: a non-blank img, a non-blank nombre, and
     * isImagen. Whitespace-only strings count as blank because of trim. For example, img set,
     * nombre "  " and isImagen false give 4. A blank img gives 5 whatever the other values are,
     * and a null item gives 6.
     */
    private static int getViewType(ItemTableroVista itemTableroVista) {
        if (itemTableroVista != null) {
            if (itemTableroVista.getImg() != null && !itemTableroVista.getImg().trim().isEmpty()) {
                if (itemTableroVista.getNombre() != null && !itemTableroVista.getNombre().trim().isEmpty()) {
                    if (itemTableroVista.isImagen()) {
                        // con imagen personalizada y texto
                        return 1;
                    } else {
                        // con color y texto
                        return 2;
                    }
                } else if (itemTableroVista.isImagen()) {
                    // con imagen y sin texto
                    return 3;
                } else {
                    // con color y sin texto
                    return 4;
                }
            } else {
                // sin imagen ni color
                return 5;
            }
        }
        return 6;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public int getColumnSpan() {
        return columnSpan;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public String getColorImage() {
        return colorImage;
    }

    public boolean isHasItem() {
        return hasItem;
    }

    public float getColumnWeight() {
        return columnWeight;
    }

    public float getRowWeight() {
        return rowWeight;
    }

    public ItemTableroVista getItemAspecto() {
        return itemAspecto;
    }

    public boolean isLetraBlanca() {
        return letraBlanca;
    }

    public boolean isLetraNegrita() {
        return letraNegrita;
    }

    public int getTamanioLetra() {
        return tamanioLetra;
    }

    public int getViewType() {
        return viewType;
    }

    public void setRowSpan(int rowSpan) {
        this.rowSpan = rowSpan;
    }

    public void setColumnSpan(int columnSpan) {
        this.columnSpan = columnSpan;
    }

    /**
     * Setting row or column directly skips setRowColumn's derivation, so the values are stored
     * unchecked.
     */
    public void setRow(int row) {
        this.row = row;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setColorImage(String colorImage) {
        this.colorImage = colorImage;
    }

    public void setHasItem(boolean hasItem) {
        this.hasItem = hasItem;
    }

    public void setColumnWeight(float columnWeight) {
        this.columnWeight = columnWeight;
    }

    public void setRowWeight(float rowWeight) {
        this.rowWeight = rowWeight;
    }

    public void setItemAspecto(ItemTableroVista itemAspecto) {
        this.itemAspecto = itemAspecto;
    }

    public void setLetraBlanca(boolean letraBlanca) {
        this.letraBlanca = letraBlanca;
    }

    public void setLetraNegrita(boolean letraNegrita) {
        this.letraNegrita = letraNegrita;
    }

    public void setTamanioLetra(int tamanioLetra) {
        this.tamanioLetra = tamanioLetra;
    }

    /**
     * Accepts any int, while getViewType produces only the codes 1 to 6.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
