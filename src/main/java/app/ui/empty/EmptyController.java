/*
 * Component subclass whose protected constructor passes null to its superclass.
 */
package app.ui.empty;

import app.ui.component.Component;

public class EmptyController extends Component<EmptyController> {
	protected EmptyController() {
		super(null);
	}
}
