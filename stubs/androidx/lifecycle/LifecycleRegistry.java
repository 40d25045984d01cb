// Stand-in for androidx.lifecycle.LifecycleRegistry: keeps the owner's state and tells each
// observer (DefaultLifecycleObserver callbacks or @OnLifecycleEvent methods) every event it passes.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends i_2 {
    private final Object owner;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    /**
     * androidx takes a LifecycleOwner and holds it weakly; this stub accepts any object and passes
     * null as the source when it is not an owner.
     */
    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observer == null || observers.containsKey(observer)) {
            return;
        }
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        observers.put(observer, initial);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    /**
     * On reaching DESTROYED, androidx drops every observer, while this stub keeps them registered.
     */
    private void moveTo(State next) {
        if (state == next) {
            return;
        }
        state = next;
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
    }

    private void sync(LifecycleObserver observer) {
        State current = observers.get(observer);
        while (current != null && current != state) {
            Event event;
            State next;
            if (current.compareTo(state) < 0) {
                event = current == State.INITIALIZED ? Event.ON_CREATE : current == State.CREATED ? Event.ON_START : Event.ON_RESUME;
                next = event.getTargetState();
            } else if (current == State.INITIALIZED) {
                event = null;
                next = State.DESTROYED;
            } else {
                event = current == State.RESUMED ? Event.ON_PAUSE : current == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
                next = event.getTargetState();
            }
            observers.put(observer, next);
            if (event != null) {
                dispatch(observer, event);
            }
            current = observers.get(observer);
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        LifecycleOwner source = owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver d = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: d.onCreate(source); break;
                case ON_START: d.onStart(source); break;
                case ON_RESUME: d.onResume(source); break;
                case ON_PAUSE: d.onPause(source); break;
                case ON_STOP: d.onStop(source); break;
                case ON_DESTROY: d.onDestroy(source); break;
                default: break;
            }
        }
        if (observer instanceof c_2) {
            c_2 c = (c_2) observer;
            if (event == Event.ON_RESUME) {
                c.c();
            } else if (event == Event.ON_DESTROY) {
                c.onDestroy(source instanceof m_2 ? (m_2) source : null);
            }
        }
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(source, event);
        }
        // androidx reads @OnLifecycleEvent methods, inherited ones included, only for observers
        // that implement neither observer interface; here only the class's own methods are read,
        // for every observer.
        for (Method method : observer.getClass().getDeclaredMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null || (annotation.value() != event && annotation.value() != Event.ON_ANY)) {
                continue;
            }
            try {
                method.setAccessible(true);
                if (method.getParameterCount() == 0) {
                    method.invoke(observer);
                } else if (method.getParameterCount() == 1) {
                    method.invoke(observer, source);
                } else {
                    method.invoke(observer, source, event);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
