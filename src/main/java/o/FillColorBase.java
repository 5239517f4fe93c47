/*
 * Records an anchor link. linkTo packs the anchor id, the target's index name, the display density
 * and the font scale, in that order, into a container. It stores the container in the scheduler
 * under a name fixed at construction from the states index.
 */
package o;

import app.StringElement;

public abstract class FillColorBase implements AnchorLinker {
  private final ElementObject clock;

  private final String name;

  public FillColorBase(ElementObject scheduler, int states) {
    clock = scheduler;
    name = IndexNames.Lookup.nameAt(states);
  }

  @Override
  public final void linkTo(AnchorTargets.Anchor result,  float displayDensity,  float fontScale) {
    String targetName = IndexNames.Lookup.nameAt(result.getIndex());
    ElementContainer coreValues = new BackoffPolicy(new char[0]);
    coreValues.add(StringElement.from(result.getId().toString()));
    coreValues.add(StringElement.from(targetName));
    coreValues.add(new Configuration(displayDensity));
    coreValues.add(new Configuration(fontScale));

    clock.put(name, coreValues);
  }
}
