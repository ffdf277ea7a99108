// Stand-in for AndEngine's IEntity: what the entity modifiers set.
package org.andengine.entity;

public interface IEntity {
  void setX(float pX);

  void setAlpha(float pAlpha);
}
