/*
 * Restarts the inherited Node when the progress value changes or state is 0, first resetting
 * recursively in state 1; markComplete sets state to 2.
 */
package com.umeng.pro;

public class AnimatedProgress extends Node{
    float progress = 0;

    @Override
    public void clear(){
        super.clear();
        progress = 0;
    }

    public void setProgress(int progress){
        if(state==0 || this.progress!=progress ) {
            this.progress = progress;
            if (state == 1) {
                this.resetRecursive();
            }
            this.start();
        }
    }

    public void markComplete(){
        this.state = 2;

    }

}
