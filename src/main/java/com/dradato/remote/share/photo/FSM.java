package com.dradato.remote.share.photo;

import java.util.ArrayList;

/**
 * Hierarchical state machine over State. A transition leaves the states of the old branch up to
 * the common parent and enters those of the new branch from there down; a state's onAction may
 * answer another state to move to, or itself / null to stay.
 */
public class FSM {
	private final State initial;
	private State current = null;

	public FSM(State initial) {
		this.initial = initial;
	}

	/**
	 * (Re)starts in the initial state: the first time its parents are entered too, outermost first.
	 */
	public synchronized void init() {
		transition(initial);
	}

	public synchronized void dispatch(int signal, Object param) {
		if (current == null)
			return;
		State next = current.onAction(signal, param);
		if (next != null && next != current) {
			transition(next);
		}
	}

	/**
	 * True while the current state still needs frames.
	 */
	public synchronized boolean update() {
		if (current == null)
			return false;
		return current.onUpdate();
	}

	public synchronized boolean backable() {
		return current != null && current.backable();
	}

	public synchronized void back() {
		if (current != null)
			current.onBack();
	}

	public synchronized void resize() {
		if (current != null)
			current.onLayout();
	}

	public synchronized void transition(State target) {
		State from = current;
		if (from == target) {
			// a self transition leaves and enters the state again
			from.onExit(target);
			target.onEnter(from);
			return;
		}
		ArrayList<State> targetPath = pathOf(target);
		// leave the old branch up to (not including) a parent the target shares
		State s = from;
		while (s != null && !targetPath.contains(s)) {
			s.onExit(target);
			s = s.getParent();
		}
		// enter the new branch below that shared parent, outermost first
		int start = s == null ? 0 : targetPath.indexOf(s) + 1;
		current = target;
		for (int i = start; i < targetPath.size(); i++) {
			targetPath.get(i).onEnter(from);
		}
	}

	/** The state and its parents, outermost first. */
	private static ArrayList<State> pathOf(State state) {
		ArrayList<State> path = new ArrayList<State>();
		for (State s = state; s != null; s = s.getParent())
			path.add(0, s);
		return path;
	}
}
