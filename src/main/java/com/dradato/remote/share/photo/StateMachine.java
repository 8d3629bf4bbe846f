/*
 * Runs one current StateHandler and turns signals, update ticks and back presses into calls on it.
 * A handler changes state by calling transfer, which swaps the current state, and then returning
 * Q_RET_TRAN. The machine then calls onExit on the handler it had called and onEnter on the new
 * current one.
 */
package com.dradato.remote.share.photo;

public class StateMachine {
    static final public int Q_INIT_SIG = 1;
    static final public int Q_TRANS_SIG = 2;
    static final public int Q_USER_SIG = 3;

    static final public int Q_RET_IGNORED = 1;
    static final public int Q_RET_HANDLED = 2;
    static final public int Q_RET_TRAN = 3;

    protected StateHandler m_current_state = null;
    /**
     * 上一个状态，调用transfer时记录
     */
    protected StateHandler m_old_state = null;

    public StateMachine(StateHandler root_state) {
        m_current_state = root_state;
    }


    /**
     * 初始化
     */
    public void init(int trans_reason) {

        // Runs the root's action with the given reason and then enters it, without any exit call;
        // a null root makes this do nothing.
        if (m_current_state != null) {
            m_current_state.action(trans_reason, null);
            m_current_state.onEnter();
        }

    }

    /**
     * Swaps the state with no exit or enter calls.
     */
    public void reset(StateHandler root_state) {
        m_current_state = root_state;
    }

    public int dispatch(int signal, Object param) {


        StateHandler cur = m_current_state;
        // cur is kept because action may call transfer, so after Q_RET_TRAN m_current_state
        // already holds the target. For example, if A returns Q_RET_TRAN after transfer(B),
        // A.onExit runs and then B.onEnter.
        int r = cur.action(signal, param);
        if (r == Q_RET_TRAN) {
            cur.onExit();
            m_current_state.onEnter();
        }

        return r;
    }

    public int update() {

        StateHandler cur = m_current_state;
        int result = cur.onUpdate();
        if (result == Q_RET_TRAN) {
            cur.onExit();
            m_current_state.onEnter();
        }

        return result;
    }

    /**
     * 按一下返回
     */
    public int back() {

        StateHandler cur = m_current_state;
        int r = cur.onBack();
        if (r == Q_RET_TRAN) {
            cur.onExit();
            m_current_state.onEnter();
        }
        return r;
    }

    public synchronized boolean backable() {
        return m_current_state.backable();
    }

    public void resize() {
        m_current_state.onLayout();
    }


    /**
     * 进行状态转变.
     */
    public int transfer(StateHandler target) {
        // Only records the change; dispatch, update or back run the exit and enter calls when the
        // handler returns this result.
        m_old_state = m_current_state;
        m_current_state = target;
        return Q_RET_TRAN;
    }

    public StateHandler getCurrentState() {
        return m_current_state;
    }

    /**
     * 状态接口
     *
     */
    public interface StateHandler {
        /**
         * 进入状态.
         */
        void onEnter();


        /**
         * 退出状态.
         */
        void onExit();


        /**
         * 响应动作
         */
        int action(int signal, Object param);


        /**
         * 更新
         */
        int onUpdate();


        /**
         * 重新布局。
         */
        void onLayout();


        /**
         * 是否可以执行退回操作.
         */
        boolean backable();


        /**
         * 执行退回操作.
         */
        int onBack();
    }
}
