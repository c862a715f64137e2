// Stand-in for Thirst Was Taken's IThirst.
package dev.ghen.thirst.foundation.common.capability;

public interface IThirst {
    void setThirst(int thirst);

    void setQuenched(int quenched);

    void setExhaustion(float exhaustion);

    void setShouldTickThirst(boolean shouldTickThirst);
}
