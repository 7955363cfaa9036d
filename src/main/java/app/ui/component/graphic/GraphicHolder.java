/*
 * Empty class in the graphic package with no fields or methods.
 */
package app.ui.component.graphic;

public class GraphicHolder {

}
