/*
 * Looks up the container's set of VisionRegistration entries and returns a new
 * VisionComponentFactory when that set is empty.
 */
package vision.mlkit;

import bindings.FragmentPhrasesBinding;

import components.InstanceContainer;
import components.InstanceFactory;
import components.QualifiedType;

import errors.IteratorError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class VisionComponentFactory implements InstanceFactory {

  public static final VisionComponentFactory INSTANCE = new VisionComponentFactory();

  @Override
  public Object create(InstanceContainer container) {
    QualifiedType qualified = QualifiedType.of(VisionRegistration.class);
    // The container is cast to FragmentPhrasesBinding, so create needs that concrete type; any
    // other container fails with a ClassCastException.
    Set registrations = ((FragmentPhrasesBinding) container).getSet(qualified);
    VisionComponentFactory factory = new VisionComponentFactory();
    new HashMap<>();
    new HashMap<>();
    Iterator iterator = registrations.iterator();

    // Any registered entry is rejected
    if (iterator.hasNext()) {
      throw IteratorError.unexpected(iterator);
    }
    // Only an empty registration set reaches this line. The result is a new factory, not INSTANCE.
    return factory;
  }

}
